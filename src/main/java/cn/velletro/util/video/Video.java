/*
 * An immutable value holding a local video's file path, its display name and its size in bytes,
 * all set once in the constructor.
 */
package cn.velletro.util.video;

/**
 * 本地视频文件。
 */
public class Video {
    private final String path;
    private final String displayName;
    private final long size;

    public Video(String path, String displayName, long size) {
        this.path = path;
        this.displayName = displayName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    // 字节数
    public long getSize() {
        return size;
    }
}
