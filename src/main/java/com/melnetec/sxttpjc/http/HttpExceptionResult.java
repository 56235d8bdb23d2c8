/*
 * Shape of a server error body that ApiClient parses before it throws an ApiException built from
 * the code and error fields.
 */
package com.melnetec.sxttpjc.http;

import com.melnetec.sxttpjc.base.BaseItem;

public class HttpExceptionResult extends BaseItem  {
    public String code;
    public String error;

}
