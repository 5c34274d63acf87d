/*
 * Uploads one local file to an OSS bucket in parts so that an interrupted upload can resume. run
 * loads a serialized UploadRecorder from a record file named by the MD5 of bucket, key and
 * absolute path. It reuses the saved uploadId, part count and offset when the file's last-modified
 * time still matches, and otherwise starts a new multipart upload. Each part is read into one
 * shared buffer and sent with a PUT, its ETag is added to the recorder, and the record is
 * rewritten. After the last part, a complete request lists every recorded part; success deletes
 * the record, while cancellation aborts the upload on the server.
 */
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.OSSContext;
import com.aliyun.mbaas.oss.callback.UploadCallback;
import com.aliyun.mbaas.oss.model.OSSException;
import com.aliyun.mbaas.oss.model.ProgressInputStream;
import com.aliyun.mbaas.oss.model.UploadRecorder;
import com.aliyun.mbaas.oss.util.OSSLog;
import com.aliyun.mbaas.oss.util.OSSUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.InputStreamEntity;

/**
 * 封装了可恢复上传的上传任务。内部包装了分段上传过程，这个过程对调用者不可见。整个过程为：
 * 1.读取本地记录文件，获取uploadId,当前分段位置，文件最后修改时间信息
 * 2.校验本地记录，如果源文件已修改，则重新开始上传
 * 3.开始分段上传
 * 
 */
public class ResumableUploadTask implements Runnable {

    /**
     * Holds the uploaded parts with their ETags across runs; loadRecord must set it before any
     * part is uploaded or completed.
     */
    private UploadRecorder recorder;

    private String recordFilePath; // 用来恢复断点上传的文件路径

    private long lastModified; // 保存上传文件的最后修改时间

    private long fileOffset; // 本次上传起点到源文件起点的偏移

    /**
     * Count of parts already uploaded; the next part number is currentBlock + 1, so part numbers
     * start at 1.
     */
    private int currentBlock;

    private String uploadId; // 分段上传的uploadId

    private HttpClient httpClient; // http客户端

    private ResumableUploadOption options; // 上传配置类

    private int partSize; // 每个分段的大小

    private byte[] buffer; // 用来读取源文件的缓冲区

    private File uploadFile; // 上传的源文件

    private UploadCallback listener; // 用户上传进度显示和控制
    /**
     * Checked after init, after each part and before completion; checkCanceled resets it to false
     * when it fires, so one cancel stops one run.
     */
    private AtomicBoolean canceled; // 可以将此设为true,通知任务停止进度

    public ResumableUploadTask(ResumableUploadOption op,
            UploadCallback listener) {

        this.httpClient = op.httpClient;
        this.options = op;
        this.canceled = op.getCancelFlag();
        this.uploadFile = new File(op.getUploadFilePath());
        // Captured once here; loadRecord only trusts a record whose stored time equals this value,
        // and saveRecord stores it.
        this.lastModified = uploadFile.lastModified();

        String md5Key = null;
        try {
            // The record name depends on bucket, object key and absolute path, so the same file
            // sent to the same object finds its earlier record.
            md5Key = OSSUtils
                    .calMd5sumString((op.getBucketName()
                            + "/" + op.getObjectKey()
                            + "-" + uploadFile.getAbsolutePath()).getBytes());
            OSSLog.logD("[resumableTask] - recordName: " + md5Key);
        } catch (NoSuchAlgorithmException e) {
            if(OSSLog.isEnableLog())e.printStackTrace();
        }
        this.recordFilePath = (OSSContext.getDataDir()
                .getAbsolutePath()
                + "/" + md5Key);
        OSSLog.logD("[ResumableTask] - recordFilePath: " + recordFilePath);

        this.partSize = computeBlockSize(uploadFile.length()); // 计算分片大小
        // One buffer of partSize is reused for every part, because each part is fully sent before
        // the next read.
        this.buffer = new byte[partSize];
        this.listener = listener;
    }

    /**
     * Sizes parts by file length: under 10 MB gives 128 KB, under 50 MB gives 256 KB, under 200 MB
     * gives 512 KB, and larger files get length / 500, e.g. 314572800 bytes gives 629145-byte
     * parts, about 500 parts.
     */
    private int computeBlockSize(long len) {
        if (len < 10 * 1024 * 1024)
            return 128 * 1024;
        else if (len < 50 * 1024 * 1024)
            return 256 * 1024;
        else if (len < 200 * 1024 * 1024)
            return 512 * 1024;
        else
            return (int) (len / 500);
    }

    private long getFileLength() {
        return uploadFile.length();
    }

    /**
     * 分段上传实现
     */
    @Override
    public void run() {
        // Must come first: it sets recorder and, for a valid record, the uploadId, currentBlock
        // and fileOffset that the loop resumes from.
        loadRecord();
        try {
            if (uploadId == null) { // uploadId为空，开始新的上传，初始化uploadId
                fetchUploadId();
                OSSLog.logD("[run] - " + uploadId);
            }
            checkCanceled();
            // Saving right after a new uploadId is fetched lets a later run resume with it even if
            // no part finishes.
            saveRecord();

            OSSLog.logD("[run] - currentBlock: " + currentBlock + "  fileOffset: "
                    + this.fileOffset + "  len: " + uploadFile.length());
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(uploadFile, "r"); // 打开文件
            } catch (Exception e) {
                // Without a readable file the upload cannot continue, so the server upload and the
                // local record are dropped before failure is reported.
                deleteUploadId();
                deleteRecordFile();
                listener.onFailure(options.getObjectKey(), OSSUtils
                        .buildLocalException(options.getObjectKey(), e));
                return;
            }

            // loop,直到没有内容，支持断点上传
            try {
                // Loops until fileOffset reaches the current file length; a resumed run starts at
                // the saved offset, e.g. 262144 after two 128 KB parts, and sends part 3 next.
                while (fileOffset < uploadFile.length()) {
                    OSSLog.logD("[run] - current: " + currentBlock);
                    raf.seek(fileOffset); // seek到块开始位置
                    readAndUploadPart(currentBlock + 1, raf, options);// 读取并上传
                    currentBlock++;
                    checkCanceled();
                    // The record is rewritten after each part, so a crash loses at most the part
                    // in flight.
                    saveRecord();
                }
            } finally {
                raf.close();
            }
            checkCanceled();
            completeMultiPartUpload();// 完成上传
            // The record is removed only after the complete request succeeds; an earlier exception
            // leaves it in place for resuming.
            deleteRecordFile();

            listener.onProgress(options.getObjectKey(), (int) getFileLength(),
                    (int) getFileLength());
            listener.onSuccess(options.getObjectKey());
        } catch (Exception e) {
            OSSException ossException = OSSUtils.buildLocalException(
                    options.getObjectKey(), e);
            listener.onFailure(options.getObjectKey(), ossException);
        }
    }

    private void checkCanceled() throws Exception {
        if (canceled.get()) {
            // The flag is cleared before cleanup, so a later run sharing the same flag starts
            // uncanceled.
            canceled.set(false);
            // If this abort request fails, it throws before the record is deleted and before the
            // InterruptedIOException.
            deleteUploadId(); // 通知服务端，我们终结了
            deleteRecordFile();
            listener.onProgress(options.getObjectKey(), 0, (int) getFileLength()); // 清除进度信息
            throw new InterruptedIOException("Canceled");
        }
    }

    /**
     * 这个方法从本地读取一块内容，保存到缓冲区，并立即发出。
     */
    private void readAndUploadPart(int blockNum, RandomAccessFile raf, ResumableUploadOption opts)
            throws Exception {
        // The last part gets only the remaining bytes, e.g. a 300 KB file with 128 KB parts sends
        // 128 KB, 128 KB, then 44 KB.
        int bytesRead = (int) Math.min(partSize, getFileLength() - fileOffset);
        raf.read(buffer, 0, bytesRead); // 填满缓冲区
        uploadCurrentPart(blockNum, buffer, 0, bytesRead); // 上传该分段
        // fileOffset advances only after the part was accepted, so a failed part is resent from
        // the same offset next time.
        fileOffset += bytesRead;
    }

    /**
     * 构建基本的初始请求
     * 
     * @param method - http method
     * @param isMediaReq - 是否使用指定资源的方式构建请求
     * @param queryString - 请求的查询字符串
     * @return - 初始化后的HttpUriRequest
     */
    public HttpUriRequest buildInitialRequest(
            OSSObject.HttpMethod method, boolean isMediaReq, String queryString) {
        // The query string is part of the signed resource; the signed resource also carries the
        // bucket name, while the URL path carries only the object key.
        String objectResource = "/" + options.getObjectKey() + queryString;
        String bucketResource = "/" + options.getBucketName()
                + objectResource;
        String url =
                "http://"
                        + options.getLabeledBucket().chooseProperUrlHost(
                                false)
                        + objectResource;
        HttpUriRequest req = null;
        switch (method) {
            case PUT:
                req = new HttpPut(url);
                break;

            case POST:
                req = new HttpPost(url);
                break;

            case DELETE:
                req = new HttpDelete(url);
                break;
        }

        // Only fetchUploadId passes true and so gets buildRequestWithSpecRsr; the part, abort and
        // complete requests use the multipart builder.
        if (isMediaReq) {
            OSSUtils
                    .buildRequestWithSpecRsr(req, options, bucketResource);
        } else {
            OSSUtils.buildMutilPartUploadRequest(req, options,
                    bucketResource);
        }

        return req;
    }

    public void uploadCurrentPart(int partNumber, byte[] buffer, int partOff,
            int bytesRead) throws Exception {
        String queryString = "?partNumber=" + partNumber + "&uploadId=" + uploadId;
        HttpPut httpPut = (HttpPut) buildInitialRequest(OSSObject.HttpMethod.PUT, false, queryString);

        ByteArrayInputStream bais = new ByteArrayInputStream(buffer, partOff, bytesRead);

        // Progress counts from fileOffset, so a resumed upload starts its progress at the bytes
        // already sent.
        ProgressInputStream pi = new ProgressInputStream(options.getObjectKey(), bais,
                listener, (int) fileOffset, (int) getFileLength() + 10);
        // The stream receives the same cancel flag that the task checks.
        pi.setSwitch(canceled);// 将控制开关传递给ProgressInputStream

        httpPut.setEntity(new InputStreamEntity(pi, bytesRead));
        OSSLog.logD("[uploadThisPart] - totLength: " + getFileLength()
                + " currentPartLen: " + bytesRead);
        if(OSSLog.isEnableLog())OSSUtils.printRequestHeader(httpPut);

        HttpResponse resp = httpClient.execute(httpPut);
        // Checked before the ETag is recorded, so a part that finishes after a cancel is never
        // added to the recorder.
        checkCanceled();
        if (resp.getStatusLine().getStatusCode() != 200)
            throw OSSUtils.handleExceptionalResponse(resp, httpPut,
                    options.getObjectKey());

        /*
         * 获取上传完毕的part的etag
         */

        String etag = resp.getFirstHeader("ETag").getValue();
        OSSLog.logD("[uploadThisPart] - etag: " + etag);
        // The ETag is kept as the server sent it and later copied verbatim into the complete
        // request.
        UploadRecorder.UploadPart part = new UploadRecorder.UploadPart(partNumber, etag);
        recorder.getUploadParts().add(part);
        recorder.setCurrentBlock(partNumber);
        recorder.setOffset(recorder.getOffset() + bytesRead);
        if(resp.getEntity() != null)resp.getEntity().consumeContent();
    }

    /**
     * 为文件创建分段上传的uploadId
     */
    public void fetchUploadId() throws Exception {
        // A POST with ?uploads starts a multipart upload; the new uploadId is parsed from the XML
        // response body.
        HttpPost httpPost = (HttpPost) buildInitialRequest(OSSObject.HttpMethod.POST, true,
                "?uploads");
        if(OSSLog.isEnableLog())OSSUtils.printRequestHeader(httpPost);

        HttpResponse resp = httpClient.execute(httpPost);
        if (resp.getStatusLine().getStatusCode() != 200)
            throw OSSUtils.handleExceptionalResponse(resp, httpPost,
                    options.getObjectKey());
        this.uploadId = OSSUtils.parseUploadIdFromXml(resp.getEntity()
                .getContent());
    }

    /**
     * 取消uploadId相应的权限和资源
     */
    public void deleteUploadId() throws Exception {
        String queryString = "?uploadId=" + uploadId;
        HttpDelete httpDelete = (HttpDelete) buildInitialRequest(OSSObject.HttpMethod.DELETE, false,
                queryString);
        HttpResponse resp = httpClient.execute(httpDelete);
        // Aborting expects status 204; any other status becomes an exception.
        if (resp.getStatusLine().getStatusCode() != 204)
            throw OSSUtils.handleExceptionalResponse(resp, httpDelete,
                    options.getObjectKey());
        else {
            OSSUtils.printResponseHeader(resp);
            deleteRecordFile();
        }
    }

    /**
     * 完成最终上传
     */
    public void completeMultiPartUpload() throws Exception {
        String queryString = "?uploadId=" + uploadId;
        HttpPost httpPost = (HttpPost) buildInitialRequest(OSSObject.HttpMethod.POST, false,
                queryString);

        StringBuilder xml = new StringBuilder();
        xml.append("<CompleteMultipartUpload>\n");
        // Parts are listed in recorder order, which includes parts restored from the record of
        // earlier runs.
        for (UploadRecorder.UploadPart part : recorder.getUploadParts()) {
            xml.append("<Part>\n");
            xml.append("<PartNumber>" + part.getPartNum() + "</PartNumber>\n");
            xml.append("<ETag>" + part.getEtag() + "</ETag>\n");
            xml.append("</Part>\n");
        }
        xml.append("</CompleteMultipartUpload>\n");
        byte[] xmlBytes = xml.toString().getBytes();
        ByteArrayInputStream bais = new ByteArrayInputStream(xmlBytes);
        httpPost.setEntity(new InputStreamEntity(bais, xmlBytes.length));
        if(OSSLog.isEnableLog())OSSUtils.printRequestHeader(httpPost);

        HttpResponse resp = httpClient.execute(httpPost);
        if (resp.getStatusLine().getStatusCode() != 200)
            throw OSSUtils.handleExceptionalResponse(resp, httpPost,
                    options.getObjectKey());
        else{
            OSSUtils.printResponseHeader(resp);
            resp.getEntity().consumeContent();
        }
    }

    private void loadRecord() {
        try {
            File recordFile = new File(recordFilePath);
            if (recordFile.exists()) {
                FileInputStream fis = new FileInputStream(recordFile);
                try {
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    recorder = (UploadRecorder) ois.readObject();
                } finally {
                    fis.close();
                }

                // A record for a file modified since it was saved is replaced with an empty
                // recorder, so the upload restarts from offset 0 with a new uploadId.
                if (recorder != null
                        && recorder.getLastModify() == lastModified) {
                    currentBlock = recorder.getCurrentBlock();
                    fileOffset = recorder.getOffset();
                    uploadId = recorder.getUploadId();
                    OSSLog.logD("[recoveryFromFile] - " + currentBlock
                            + " " + fileOffset + " " + uploadId);
                } else {
                    // 记录无效或源文件已修改，丢弃旧的分段记录
                    recorder = new UploadRecorder();
                }
            } else {
                recorder = new UploadRecorder();
            }
        } catch (Exception e) {
            // An unreadable or incompatible record is deleted, and the upload starts fresh.
            deleteRecordFile();
            recorder = new UploadRecorder();
            if(OSSLog.isEnableLog())e.printStackTrace();
        }
    }

    private void saveRecord() {
        try {
            File recordFile = new File(recordFilePath);
            // currentBlock and offset are taken from the task fields, overwriting what
            // uploadCurrentPart set on the recorder.
            recorder.setCurrentBlock(currentBlock);
            recorder.setLastModify(lastModified);
            recorder.setOffset(fileOffset);
            recorder.setUploadId(uploadId);
            ObjectOutputStream oos = new ObjectOutputStream(
                    new FileOutputStream(recordFile));
            oos.writeObject(recorder);
            oos.close();
        } catch (Exception e) {
            // A failed save is only logged; the upload continues, and a later run may resume from
            // an older record.
            if(OSSLog.isEnableLog())e.printStackTrace();
        }
    }

    private void deleteRecordFile() {
        try {
            File recordFile = new File(recordFilePath);
            if (recordFile.exists())
                recordFile.delete();
        } catch (Exception e) {
            if(OSSLog.isEnableLog())e.printStackTrace();
        }
    }

}
