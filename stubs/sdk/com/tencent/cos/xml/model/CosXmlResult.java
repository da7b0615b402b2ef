// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
