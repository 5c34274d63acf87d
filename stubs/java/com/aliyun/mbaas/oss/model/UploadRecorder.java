// Stand-in for the Aliyun OSS 1.x SDK (not served): the saved state of a resumable upload.
package com.aliyun.mbaas.oss.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadRecorder implements Serializable {

    public static class UploadPart implements Serializable {
        private final int partNum;
        private final String etag;

        public UploadPart(int partNum, String etag) {
            this.partNum = partNum;
            this.etag = etag;
        }

        public int getPartNum() {
            return partNum;
        }

        public String getEtag() {
            return etag;
        }
    }

    private int currentBlock;
    private long offset;
    private String uploadId;
    private long lastModify;
    private final List<UploadPart> uploadParts = new ArrayList<>();

    public int getCurrentBlock() {
        return currentBlock;
    }

    public void setCurrentBlock(int currentBlock) {
        this.currentBlock = currentBlock;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public List<UploadPart> getUploadParts() {
        return uploadParts;
    }
}
