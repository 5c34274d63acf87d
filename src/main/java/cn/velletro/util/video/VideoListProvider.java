/*
 * Declares one method, getList, that supplies a list of Video objects.
 */
package cn.velletro.util.video;

import java.util.List;

public interface VideoListProvider {
    List<Video> getList();
}
