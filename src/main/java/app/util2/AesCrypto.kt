/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and Base64, decrypts it back, and builds a
 * download link that carries an encrypted user id. encrypt and decrypt each build their own key,
 * IV and cipher on every call, so they share no state and can be called in any order. A round trip
 * works only while both use the same key literal, IV and transformation.
 */
package app.util2

import android.util.Base64

import java.net.URLEncoder

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES工具类：加密、解密
 */

object AesCrypto {
    val instance: AesCrypto
        get() = this

    @Throws(Exception::class)
    fun decrypt(content: String): String? {
        val result: String
        val sKey: String = "YOUR_AES_KEY_16B"
        // The key bytes are the UTF-8 encoding of the literal, and AES accepts only 16, 24 or 32
        // bytes, so any other length makes cipher.init throw.
        val str = sKey.toByteArray(Charsets.UTF_8)
        val deskey = SecretKeySpec(str, "AES");
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
        val ivParameterSpec = IvParameterSpec(ByteArray(16))// CBC模式需要向量iv，这里使用全0向量
        cipher.init(
            Cipher.DECRYPT_MODE,
            deskey,
            ivParameterSpec
        );// 初始化
        // Reverses encrypt in the opposite order: Base64-decode first, then decrypt. Malformed
        // Base64, a wrong key or bad padding throws here.
        result = String(cipher.doFinal(Base64.decode(content.toByteArray(Charsets.UTF_8), Base64.DEFAULT)))
        return result
    }

    /**
     * When decryption throws, the input is returned unchanged, so text that was never encrypted
     * passes through.
     */
    fun decryptOrOriginal(str: String): String? {
        try {
            return decrypt(str)
        } catch (e: Exception) {
            e.printStackTrace()
            return str
        }
    }

    @Throws(Exception::class)
    fun encrypt(content: String): String? {
        val result: String
        val sKey: String = "YOUR_AES_KEY_16B"
        val str = sKey.toByteArray(Charsets.UTF_8)
        val deskey: SecretKeySpec = SecretKeySpec(str, "AES")
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
        val ivParameterSpec = IvParameterSpec(ByteArray(16))// CBC模式需要向量iv，这里使用全0向量
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ivParameterSpec);// 初始化
        val str1 = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, so the
        // result is not a single-line token.
        result = String(Base64.encode(str1, Base64.DEFAULT))
        return result
    }

    private fun encryptContent(content: String): String? {
        return encrypt(content)
    }

    /**
     * URL-encoding turns the Base64 characters '/', '+', '=' and any line breaks into percent
     * escapes, so the token fits after #/download/ in the link.
     */
    fun buildDownloadUrl(userId: String): String {
        val encrypted = encryptContent(userId)
        // URL编码
        val enc = URLEncoder.encode(encrypted, "UTF-8")
        return "http://mp.example/#/download/".plus(enc.replace("+", "%2B"))
    }

}
