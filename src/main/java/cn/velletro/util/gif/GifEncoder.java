/*
 * Writes an animated GIF89a stream frame by frame. The first addFrame fixes the canvas size and
 * writes the header, the global 256-color palette and, if requested, the looping block; later
 * frames of another size are scaled to it. Each frame gets a delay extension, a full-canvas image
 * descriptor and LZW-compressed palette indexes. finish writes the trailer and flushes. setRepeat
 * must come before the first frame, while the delay is read for each frame.
 */
package cn.velletro.util.gif;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 动画GIF编码：start、setRepeat、setDelay、addFrame...、finish。
 * 颜色量化为固定的256色（红绿各3位、蓝2位），图像数据用LZW压缩。
 */
public class GifEncoder {
    private OutputStream out;
    /**
     * A value of -1 leaves out the NETSCAPE looping block entirely.
     */
    private int repeat = -1;
    private int delay;
    private int width;
    private int height;
    private boolean started;

    public boolean start(OutputStream os) {
        out = os;
        started = false;
        return true;
    }

    // 循环次数，0 为无限循环；-1 不循环
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    // 每帧显示的毫秒数
    public void setDelay(int ms) {
        // GIF stores delays in hundredths of a second; for example, 150 ms becomes 15.
        delay = Math.round(ms / 10f);
    }

    public boolean addFrame(Bitmap frame) {
        try {
            if (!started) {
                width = frame.getWidth();
                height = frame.getHeight();
                writeHeader();
                started = true;
            } else if (frame.getWidth() != width || frame.getHeight() != height) {
                frame = Bitmap.createScaledBitmap(frame, width, height, true);
            }
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            // 图形控制扩展（帧延时）和图像描述符
            out.write(new byte[] {0x21, (byte) 0xF9, 4, 0, (byte) delay, (byte) (delay >> 8), 0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(width);
            writeShort(height);
            out.write(0);
            writeLzw(pixels);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        try {
            out.write(0x3B);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void writeHeader() throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(width);
        writeShort(height);
        // 0xF7 flags a global color table of 256 entries, followed by background index 0 and
        // aspect ratio 0.
        out.write(new byte[] {(byte) 0xF7, 0, 0});
        for (int i = 0; i < 256; i++) {
            // Entry i spreads its 3-bit red, 3-bit green and 2-bit blue fields over the range 0 to
            // 255; for example, i = 0xFF gives white.
            out.write(((i >> 5) & 7) * 255 / 7);
            out.write(((i >> 2) & 7) * 255 / 7);
            out.write((i & 3) * 255 / 3);
        }
        if (repeat >= 0) {
            out.write(new byte[] {0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[] {3, 1, (byte) repeat, (byte) (repeat >> 8), 0});
        }
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static int colorIndex(int argb) {
        // Keeps the top 3 bits of red, the top 3 bits of green and the top 2 bits of blue; for
        // example, opaque pure red 0xFFFF0000 maps to index 0xE0.
        return ((argb >> 16) & 0xE0) | ((argb >> 11) & 0x1C) | ((argb >> 6) & 0x03);
    }

    private void writeLzw(int[] pixels) throws IOException {
        // A minimum code size of 8 makes codes 0 to 255 literals, 256 the clear code and 257 the
        // end code, with codes starting at 9 bits.
        out.write(8);
        LzwWriter writer = new LzwWriter(out);
        Map<Integer, Integer> table = new HashMap<>();
        int next = 258;
        writer.write(256);
        int prefix = colorIndex(pixels[0]);
        for (int i = 1; i < pixels.length; i++) {
            int k = colorIndex(pixels[i]);
            Integer code = table.get(prefix << 8 | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            writer.write(prefix);
            writer.grow(next);
            // At 4095 the 12-bit table is full, so a clear code resets the width and the
            // dictionary, and this pair is not added.
            if (next >= 4095) {
                writer.write(256);
                writer.bits = 9;
                table.clear();
                next = 258;
            } else {
                table.put(prefix << 8 | k, next++);
            }
            prefix = k;
        }
        writer.write(prefix);
        writer.grow(next);
        writer.write(257);
        writer.close();
    }
}
