/*
 * Supplies a comparator for comment rows.
 */
package com.garmevan.bean.sort;

import com.garmevan.bean.CommunityDetailBean;

import java.util.Comparator;

/**
 * Orders a post's comments by created_at, newest first, so that a comment just sent shows at the top.
 */
public class CommunityDetailSort implements Comparator<CommunityDetailBean.ArrBean.CommentBean> {

    @Override
    public int compare(CommunityDetailBean.ArrBean.CommentBean o1, CommunityDetailBean.ArrBean.CommentBean o2) {
        // The arguments are swapped: with o1 at 100 and o2 at 200 this returns 1, so o2 sorts
        // first; Long.compare cannot overflow the way subtraction can.
        return Long.compare(o2.getCreated_at(), o1.getCreated_at());
    }
}
