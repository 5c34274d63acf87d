/*
 * Packs variable-width LZW codes into bytes, least significant bit first, and emits them as GIF
 * data sub-blocks, each prefixed by its length. GifEncoder sets bits directly after a clear and
 * calls grow as the table fills. close pads the last partial byte, flushes the block and writes
 * the zero terminator.
 */
package cn.velletro.util.gif;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 按位写LZW码（低位在前），以不超过255字节的数据块输出。
 */
class LzwWriter {
    private final OutputStream out;
    private final ByteArrayOutputStream block = new ByteArrayOutputStream();
    int bits = 9;
    private int acc;
    private int count;

    LzwWriter(OutputStream out) {
        this.out = out;
    }

    void write(int code) throws IOException {
        acc |= code << count;
        count += bits;
        while (count >= 8) {
            put(acc & 0xFF);
            acc >>>= 8;
            count -= 8;
        }
    }

    // 下一个码超出当前位数能表示的范围时加一位（最多12位）
    void grow(int nextCode) {
        if (nextCode >= (1 << bits) && bits < 12) {
            bits++;
        }
    }

    private void put(int b) throws IOException {
        block.write(b);
        // 255 is the largest length that a sub-block's length byte can hold.
        if (block.size() == 255) {
            flushBlock();
        }
    }

    private void flushBlock() throws IOException {
        out.write(block.size());
        block.writeTo(out);
        block.reset();
    }

    void close() throws IOException {
        if (count > 0) {
            put(acc & 0xFF);
        }
        if (block.size() > 0) {
            flushBlock();
        }
        out.write(0);
    }
}
