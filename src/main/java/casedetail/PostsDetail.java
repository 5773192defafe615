package casedetail;

/**
 * 维修案例详情
 */
public class PostsDetail {
}
