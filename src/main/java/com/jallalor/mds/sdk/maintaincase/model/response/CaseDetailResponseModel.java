/*
 * Response type that adds a single PostsDetail, reached through its getter and setter, to what
 * BaseHttpRespond holds.
 */
package com.jallalor.mds.sdk.maintaincase.model.response;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import casedetail.PostsDetail;

public class CaseDetailResponseModel extends BaseHttpRespond {
    private PostsDetail postsDetails;

    public PostsDetail getPostsDetails() {
        return postsDetails;
    }

    public void setPostsDetails(PostsDetail postsDetails) {
        this.postsDetails = postsDetails;
    }
}
