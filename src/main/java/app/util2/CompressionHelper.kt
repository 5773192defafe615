/*
 * Decompresses byte arrays into bytes or text. gunzipToString reads GZIP data, while inflate and
 * inflateToString read zlib data through an Inflater. All methods are stateless companion
 * functions. A caught IOException or DataFormatException is printed and comes back as null or an
 * empty array, not as a thrown error.
 */
package app.util2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

class CompressionHelper {

    companion object {
        fun gunzipToString(compressed: ByteArray, charsetName: String?): String? {
            // The input length is used both as the GZIP stream's internal buffer size and as the
            // chunk size for reads.
            val bufferSize = compressed.size
            var inputStream: InputStream? = null
            var byteArrayInputStream: ByteArrayInputStream? = null
            return try {
                byteArrayInputStream = ByteArrayInputStream(compressed)
                inputStream = GZIPInputStream(byteArrayInputStream, bufferSize)
                // 先收集全部字节再解码，避免多字节字符被缓冲区切断
                val result = ByteArrayOutputStream()
                val buffer = ByteArray(bufferSize)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    result.write(buffer, 0, bytesRead)
                }
                // An empty stream returns "" without looking at charsetName. Otherwise the charset
                // is looked up by name, and Charset.forName throws for a null or unknown name.
                if (result.size() == 0) "" else String(result.toByteArray(), Charset.forName(charsetName))
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                // Closing the GZIP stream also closes the wrapped byte stream. The second close
                // has no further effect on a ByteArrayInputStream.
                closeQuietly(inputStream)
                closeQuietly(byteArrayInputStream)
            }
        }

        /**
         * Runs the Inflater until it reports the end of the zlib stream, collecting each chunk as
         * boxed bytes and then unboxing them into the result. Example: a 10-byte input is inflated
         * into 10-byte buffers, so 35 output bytes arrive as 10, 10, 10 and 5.
         */
        fun inflate(bytesToDecompress: ByteArray): ByteArray {
            var output = ByteArray(0)
            val decompresser = Inflater()
            decompresser.setInput(bytesToDecompress, 0, bytesToDecompress.size)

            val bos = ArrayList<Byte>()
            try {
                while (!decompresser.finished()) {
                    val buf = ByteArray(bytesToDecompress.size)
                    val count = decompresser.inflate(buf)
                    // A zero-byte chunk while the inflater wants more input or a preset dictionary
                    // means it cannot go on. Breaking here stops the loop from spinning forever
                    // and keeps the bytes gathered so far.
                    if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                        break
                    }
                    for (index in 0 until count) {
                        bos.add(buf[index])
                    }
                }
                output = ByteArray(bos.size)
                for (index in output.indices) {
                    output[index] = bos[index]
                }
            } catch (e: DataFormatException) {
                e.printStackTrace()
            }

            // end frees the Inflater's native memory, and it runs after both the normal path and
            // the DataFormatException path.
            decompresser.end()
            return output
        }

        /**
         * An empty inflate result decodes to an empty string.
         */
        fun inflateToString(bytesToDecompress: ByteArray, charsetName: String): String? {
            val decompressed = inflate(bytesToDecompress)
            return try {
                String(decompressed, 0, decompressed.size, Charset.forName(charsetName))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Swallows checked exceptions from close so cleanup cannot replace the method's result,
         * but rethrows runtime exceptions.
         */
        private fun closeQuietly(item: Closeable?) {
            try {
                item?.close()
            } catch (ignored: RuntimeException) {
                throw ignored
            } catch (ignored: Exception) {
            }
        }
    }
}
