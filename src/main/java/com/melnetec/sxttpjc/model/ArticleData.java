/*
 * One page of articles: paging counters plus the list of ArticleItem entries.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

import java.util.List;
import java.util.Objects;

public class ArticleData extends BaseItem {
    public int total;
    public int page;
    public int size;
    public List<ArticleItem> list;

    public static final class ArticleItem extends BaseItem {
        public String viewNumber;
        public String videoUrl;
        public String description;
        public String iconUrl;

        /**
         * Two items are equal when their videoUrl values match; the view count, description and
         * icon are ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ArticleItem.class != o.getClass()) return false;
            ArticleItem that = (ArticleItem) o;
            // Objects.equals treats two null values as equal, so any two items that both lack a
            // videoUrl compare equal.
            return Objects.equals(videoUrl, that.videoUrl);
        }
    }
}
