/*
 * Empty marker interface; implementers gain a type tag and nothing else.
 */
package com.melnetec.sxttpjc.share;

public interface ShareTargetable {
}
