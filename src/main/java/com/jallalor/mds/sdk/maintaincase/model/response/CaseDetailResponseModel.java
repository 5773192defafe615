package com.jallalor.mds.sdk.maintaincase.model.response;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import casedetail.PostsDetail;

/**
 * Response for a case detail request, holding one PostsDetail.
 */
public class CaseDetailResponseModel extends BaseHttpRespond {
    private PostsDetail postsDetails;

    /**
     * Always returns null and the setter discards its argument, so the field is never read or
     * written.
     */
    public PostsDetail getPostsDetails() {
        return null;
    }

    public void setPostsDetails(PostsDetail postsDetails) {
    }
}
