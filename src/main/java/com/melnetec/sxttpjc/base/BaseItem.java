package com.melnetec.sxttpjc.base;

import java.io.Serializable;

/**
 * Base of the data models.
 */
public class BaseItem implements Serializable {
}
