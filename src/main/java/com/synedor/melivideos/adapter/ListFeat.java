package com.synedor.melivideos.adapter;

/**
 * One page of the featured pager; the same shape as a list row.
 */
public class ListFeat extends ListFire {
}
