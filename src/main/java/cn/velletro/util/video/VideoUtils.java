/*
 * Static helpers built on the mp4parser library and Android's MediaMetadataRetriever: cutting a
 * time range out of an MP4, joining several MP4 files into one, and reading a video's pixel size.
 * Trimming first moves the requested start and end onto sync samples with correctTimeToSyncSample,
 * then turns those times into sample indices for every track and wraps each track in a
 * CroppedTrack. Appending groups all sound tracks and all video tracks across the inputs and joins
 * each group into one AppendTrack. Both rebuild a Movie through DefaultMp4Builder and write the
 * container through a FileChannel.
 */
package cn.velletro.util.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class VideoUtils {

    /**
     * Writes to dst the part of src between startMs and endMs, given in milliseconds, with the
     * bounds moved onto sync samples so the cut begins at a frame that can be decoded. Every track
     * of src is cropped to the same time range and added back, so dst holds the same set of
     * tracks.
     */
    public static void startTrim(File src, File dst, int startMs, int endMs) throws IOException {
        Movie movie = MovieCreator.build(src.getAbsolutePath());
        List<Track> tracks = movie.getTracks();
        movie.setTracks(new LinkedList<Track>());
        // remove all tracks we will create new tracks from the old
        double startTime = (double) startMs / (double) 1000;
        double endTime = (double) endMs / (double) 1000;
        boolean timeCorrected = false;
        // Here we try to find a track that has sync samples. Since we can only start decoding
        // at such a sample we SHOULD make sure that the start of the new fragment is exactly
        // such a frame
        for (Track track : tracks) {
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                // Only one track with sync samples may set the bounds; a second such track throws.
                // Tracks whose sync samples are null or empty play no part in the correction.
                if (timeCorrected) {
                    throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                }
                // Start moves to the last sync sample at or before it; end moves to the first sync
                // sample after it, or to the last sync sample when none lies after.
                startTime = correctTimeToSyncSample(track, startTime, false);
                endTime = correctTimeToSyncSample(track, endTime, true);
                timeCorrected = true;
            }
        }
        System.out.println("trim startTime-->" + startTime);
        System.out.println("trim endTime-->" + endTime);
        int num = 0;
        for (Track track : tracks) {
            long currentSample = 0;
            double currentTime = 0;
            long startSample1 = -1;
            long endSample1 = -1;
            num++;
            for (int i = 0; i < track.getDecodingTimeEntries().size(); i++) {
                TimeToSampleBox.Entry entry = track.getDecodingTimeEntries().get(i);
                // The break below leaves only this inner loop; later entries break on their first
                // sample, since currentTime is already past endTime.
                for (int j = 0; j < entry.getCount(); j++) {
                    // entry.getDelta() is the amount of time the current sample covers.
                    if (currentTime <= startTime) {
                        // current sample is still before the new starttime
                        startSample1 = currentSample;
                    }
                    if (currentTime <= endTime) {
                        // current sample is after the new start time and still before the new endtime
                        endSample1 = currentSample;
                    } else {
                        // current sample is after the end of the cropped video
                        break;
                    }
                    // Example: delta 1 with timescale 2 gives 0.5 s per sample, so samples start
                    // at 0, 0.5, 1.0, 1.5, 2.0; startTime 1.2 yields startSample1 2 and endTime
                    // 2.0 yields endSample1 4.
                    currentTime += (double) entry.getDelta() / (double) track.getTrackMetaData().getTimescale();
                    currentSample++;
                }
            }
            System.out.println("trim startSample-->" + startSample1);
            System.out.println("trim endSample-->" + endSample1);
            // Each track is cropped using indices from its own timing table, so tracks whose
            // samples differ in length are still cut at the same times.
            movie.addTrack(new CroppedTrack(track, startSample1, endSample1));
        }
        com.coremedia.iso.boxes.Container out = new DefaultMp4Builder().build(movie);
        // createNewFile makes sure dst exists; the FileOutputStream then truncates any earlier
        // content.
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(dst);
        FileChannel fc = fos.getChannel();
        try {
            out.writeContainer(fc);
        } finally {
            // The channel and the stream are closed even when writing the container fails.
            fc.close();
            fos.close();
        }
    }

    /**
     * 视频合成
     */
    public static void appendVideo(Context c, String outputPath, String[] videos)
            throws IOException {

        // Every input is parsed into a Movie before any track is collected, so an input that fails
        // to parse throws before the output file is opened.
        Movie[] inMovies = new Movie[videos.length];
        int index = 0;
        for (String video : videos) {
            inMovies[index] = MovieCreator.build(video);
            index++;
        }
        List<Track> videoTracks = new LinkedList<Track>();
        List<Track> audioTracks = new LinkedList<Track>();
        // Tracks are gathered in input order, which sets the play order inside each joined track;
        // tracks with any handler other than soun or vide are left out.
        for (Movie m : inMovies) {
            for (Track t : m.getTracks()) {
                if (t.getHandler().equals("soun")) { // 存音轨
                    audioTracks.add(t);
                }
                if (t.getHandler().equals("vide")) { // 存画轨
                    videoTracks.add(t);
                }
            }
        }
        Movie result = new Movie();
        // A group becomes an AppendTrack only when it is non-empty, so inputs without sound give
        // an output with video alone; the sound track is added before the video track.
        if (audioTracks.size() > 0) {
            result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks
                    .size()])));
        }
        if (videoTracks.size() > 0) {
            result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks
                    .size()])));
        }
        Container out = new DefaultMp4Builder().build(result);
        RandomAccessFile file = new RandomAccessFile(String.format(outputPath), "rw");
        FileChannel channel = file.getChannel();
        try {
            // rw mode does not truncate an existing file, so setLength(0) keeps stale bytes from
            // an earlier, longer file from remaining past the new container.
            file.setLength(0);
            out.writeContainer(channel);
        } finally {
            channel.close();
            file.close();
        }
    }

    /**
     * Returns, in seconds, the time of a sync sample near cutHere: with next false the last one
     * not after cutHere (0 when even the first lies after it), with next true the first one
     * strictly after it; when none lies after cutHere, both give the last sync sample's time.
     */
    private static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        // Slot k holds the time of the k-th entry of getSyncSamples, which must be in ascending
        // order for the binary search below.
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        long currentSample = 0;
        double currentTime = 0;
        for (int i = 0; i < track.getDecodingTimeEntries().size(); i++) {
            TimeToSampleBox.Entry entry = track.getDecodingTimeEntries().get(i);
            for (int j = 0; j < entry.getCount(); j++) {
                if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1) >= 0) {
                    // samples always start with 1 but we start with zero therefore +1
                    timeOfSyncSamples[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1)] = currentTime;
                }
                currentTime += (double) entry.getDelta() / (double) track.getTrackMetaData().getTimescale();
                currentSample++;
            }
        }
        double previous = 0;
        // Example: sync samples at 0, 2 and 4 s with cutHere 3 return 4 when next is true and 2
        // when false; with cutHere 5 both return 4.
        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                if (next) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }

    /**
     * 获取视频的宽度和高度
     */
    public static String[] getVideoWidthHeight(String path) {
        // Returns width then height as metadata strings; either can be null when the file lacks
        // that key.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return new String[]{width, height};
        } finally {
            try {
                // release runs whether or not setDataSource or extraction threw, and an exception
                // from release is swallowed so it cannot replace the result or the earlier
                // exception.
                mmr.release();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
