/*
 * Holds one reply of temporary object-storage credentials: an endpoint, a bucket, a key pair and a
 * security token for a storage client. It also carries the base URL that an uploaded object's path
 * is appended to. Only getters exist, so every value comes from the reply.
 */
package com.landavo.world.data;

import java.io.Serializable;

/**
 * Temporary OSS credentials (sts/doSts). baseUrl + object path is the public URL.
 */
public class OssBean implements Serializable {

    private int code;
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public int getCode() {
        return code;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
