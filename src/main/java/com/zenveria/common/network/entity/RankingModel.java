/*
 * One ranking page, with the caller's own rank and step count kept beside the rows.
 */
package com.zenveria.common.network.entity;

import java.util.List;

/**
 * A page of the step ranking.
 */
public class RankingModel {
    private int page;
    private int myRank;
    private int myStep;
    /**
     * list has no initial value, so it is null until set and callers must check it before
     * iterating.
     */
    private List<RankingItem> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMyRank() {
        return myRank;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public int getMyStep() {
        return myStep;
    }

    public void setMyStep(int myStep) {
        this.myStep = myStep;
    }

    public List<RankingItem> getList() {
        return list;
    }

    public void setList(List<RankingItem> list) {
        this.list = list;
    }
}
