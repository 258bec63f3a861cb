/*
 * Bundles one flat set of file-storage settings, grouped by field-name prefix into keys, bucket,
 * domain, path, prefix and region values, with an integer type beside them.
 */
package com.cn.caltetro.ui.bean

/**
 * Every property is non-null and has no default, so a caller must supply all twenty-three; equals,
 * hashCode and copy use them all.
 */
data class OssParamData(
    val aliyunAccessKeyId: String,
    val aliyunAccessKeySecret: String,
    val aliyunBucketName: String,
    val aliyunDomain: String,
    val aliyunEndPoint: String,
    val aliyunPrefix: String,
    val fastdfsDomain: String,
    val localDomain: String,
    val localPath: String,
    val localPrefix: String,
    val qcloudAppId: Int,
    val qcloudBucketName: String,
    val qcloudDomain: String,
    val qcloudPrefix: String,
    val qcloudRegion: String,
    val qcloudSecretId: String,
    val qcloudSecretKey: String,
    val qiniuAccessKey: String,
    val qiniuBucketName: String,
    val qiniuDomain: String,
    val qiniuPrefix: String,
    val qiniuSecretKey: String,
    val type: Int
)
