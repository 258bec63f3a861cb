// Stand-in for the Tencent COS SDK com.tencent.cos.xml (not served here): the result of an upload.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** The URL of the uploaded object. */
    public String accessUrl;
}
