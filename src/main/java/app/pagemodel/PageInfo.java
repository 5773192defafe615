package app.pagemodel;

/**
 * One page of the pager, as PageListener.onPagesChanged reports it.
 */
public class PageInfo {
}
