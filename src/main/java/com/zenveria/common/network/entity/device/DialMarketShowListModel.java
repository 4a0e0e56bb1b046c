/*
 * Holds seven dial lists, one per market section, each starting empty. Each getter passes its
 * field through orEmpty and writes the result back. A field set to null, for example by a
 * deserializer, therefore becomes an empty list on first read, and items added to the returned
 * list stay in this object.
 */
package com.zenveria.common.network.entity.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The dial market front page: one list per section, never null.
 */
public class DialMarketShowListModel {
    private List<DialModel> hotDialList = new ArrayList<>();
    private List<DialModel> newsDialList = new ArrayList<>();
    private List<DialModel> informationDialList = new ArrayList<>();
    private List<DialModel> simpleDialList = new ArrayList<>();
    private List<DialModel> cartoonDialList = new ArrayList<>();
    private List<DialModel> colorfulDialList = new ArrayList<>();
    private List<DialModel> bunsiessDialList = new ArrayList<>();

    /**
     * Returns the given list itself when it is not null, so no copy is made and callers share the
     * stored list.
     */
    private static List<DialModel> orEmpty(List<DialModel> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public List<DialModel> getHotDialList() {
        return hotDialList = orEmpty(hotDialList);
    }

    public List<DialModel> getNewsDialList() {
        return newsDialList = orEmpty(newsDialList);
    }

    public List<DialModel> getInformationDialList() {
        return informationDialList = orEmpty(informationDialList);
    }

    public List<DialModel> getSimpleDialList() {
        return simpleDialList = orEmpty(simpleDialList);
    }

    public List<DialModel> getCartoonDialList() {
        return cartoonDialList = orEmpty(cartoonDialList);
    }

    public List<DialModel> getColorfulDialList() {
        return colorfulDialList = orEmpty(colorfulDialList);
    }

    public List<DialModel> getBunsiessDialList() {
        return bunsiessDialList = orEmpty(bunsiessDialList);
    }
}
