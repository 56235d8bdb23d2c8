/*
 * App version info: enabled and forced-upgrade flags, a package URL, a description and a version
 * string.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class VersionItem extends BaseItem {
    public boolean isEnabled;
    public String androidPackageUrl;
    public String description;
    public boolean isForcedUpgrade;
    public String version;
}
