/*
 * Empty subclass of BaseItem that adds no fields or methods.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class ScreenHeightItem extends BaseItem {
}
