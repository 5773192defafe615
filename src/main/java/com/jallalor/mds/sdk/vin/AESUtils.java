/*
 * Encrypts and decrypts bytes and strings with AES in CBC mode with PKCS5 padding, and carries
 * string ciphertext as Base64. There are two key paths. The key-bytes methods take a key from
 * generateKey(pwd), which asks the instance's ISecretKeyProvider (PBKDF2 by default), and they use
 * mIvParameter as IV. The ByDefault methods derive a PBKDF2 key from the password, salted with the
 * password's own bytes, and use a block-sized zero-byte IV. Ciphertext decrypts only through the
 * same path, key, IV and cipher setting that produced it, and the setters change these for every
 * later call on the instance.
 */
package com.jallalor.mds.sdk.vin;

import app.crypto.CryptoSupport;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;

import config.AppConfig;

import app.landeren.StringCodec;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * 128 bits, so a 16-byte AES-128 key; used as the SHA1PRNG provider's default size.
     */
    public static final int KEY_SIZE = 128;
    /**
     * Its default-charset bytes become the CBC IV for encrypt and decrypt, so they must come to 16
     * bytes for AES; any other length makes cipher.init throw, and those methods then return null.
     */
    private String mIvParameter = AppConfig.aesIvParameter;
    private String mCharSet = "UTF-8";
    private String mAlgorithm = "AES";
    private String mAlgorithmKey = "PBKDF2WithHmacSHA1";
    private String mAlgorithmCipher = "AES/CBC/PKCS5Padding";

    public static final String ALGORITHM_CIPHER_PKCS5 = "AES/CBC/PKCS5Padding";
    public static final String ALGORITHM_KEY_PBKDF2 = "PBKDF2WithHmacSHA1";

    public static final String ALGORITHM_KEY_SHA1PRNG = "SHA1PRNG";
    public static final String ALGORITHM_AES = "AES";

    /**
     * Callers pass the password to setParamter first; generateKey then works from that stored
     * state and returns null on failure in both implementations here.
     */
    public interface ISecretKeyProvider {
        public byte[] generateKey();
        public void setParamter(String parameter);
    }

    /**
     * keySize is in bits: 128 yields 16 key bytes. Each key costs 20202 HMAC-SHA1 iterations.
     */
    public static class PBKDF2SHA1Provider implements ISecretKeyProvider {
        private int keySize = 128;
        private int iterationCount = 20202;
        private byte[] salt;
        private String pwd;

        /**
         * PBKDF2WithHmacSHA1 算法生成AES密钥
         */
        @Override
        public byte[] generateKey() {
            // Every failure, including a null pwd or salt, is caught here and turns into a null
            // key.
            try {
                // 生成密钥
                PBEKeySpec keySpec = new PBEKeySpec(pwd.toCharArray(), salt, iterationCount, keySize);
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

                SecretKey secretKey = factory.generateSecret(keySpec);

                byte[] keyBytes = secretKey.getEncoded();

                return keyBytes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public int getIterationCount() {
            return iterationCount;
        }

        public int getKeySize() {
            return keySize;
        }

        public String getPwd() {
            return pwd;
        }

        public byte[] getSalt() {
            return salt;
        }

        /**
         * Returns size fresh random bytes; setParamter uses 16.
         */
        public byte[] randomSalt(int size) {
            SecureRandom random = new SecureRandom();
            byte[] saltArray = new byte[size];
            random.nextBytes(saltArray);
            return saltArray;
        }

        public void setIterationCount(int iterationCount) {
            this.iterationCount = iterationCount;
        }

        public void setKeySize(int keySize) {
            this.keySize = keySize;
        }

        @Override
        public void setParamter(String paramter) {
            setPwd(paramter);
            // Keep a salt already set, so the same password gives the same key again
            if (salt == null) {
                // The salt is drawn once per provider object. A new AESUtils gets a new provider
                // and so a new salt, so the same pwd gives a different key there unless setSalt
                // passes the same salt.
                setSalt(randomSalt(16));
            }
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setSalt(String salt) {
            if (salt != null) {
                // Uses the platform default charset, so the same salt string can give different
                // bytes on differently configured platforms.
                this.salt = salt.getBytes();
            } else {
                this.salt = null;
            }
        }

        public void setSalt(byte[] salt) {
            this.salt = salt;
        }
    }

    public static class SHA1PRNGProvider implements ISecretKeyProvider {
        private int keySize = KEY_SIZE;
        private String pwd;

        /**
         * Maps the SecureRandom.SHA1PRNG service name to the class named below; it is handed
         * straight to getInstance, not installed globally.
         */
        public static class CryptoProvider extends Provider {
            public CryptoProvider() {
                super("Crypto", 1.0,
                        "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
                put("SecureRandom.SHA1PRNG",
                        "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
                put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
            }
        }

        /**
         * 生成AES密钥 SHA1PRNG算法
         */
        @Override
        public byte[] generateKey() {
            try {
                KeyGenerator kg = KeyGenerator.getInstance("AES");
                SecureRandom sr = SecureRandom.getInstance("SHA1PRNG",
                        new CryptoProvider());
                // Seeded from pwd before KeyGenerator draws from it, so the key is derived from
                // that seed.
                sr.setSeed(pwd.getBytes());
                kg.init(keySize, sr);
                return kg.generateKey().getEncoded();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return null;
        }

        public int getKeySize() {
            return keySize;
        }

        public String getPwd() {
            return pwd;
        }

        public void setKeySize(int keySize) {
            this.keySize = keySize;
        }

        @Override
        public void setParamter(String paramter) {
            setPwd(paramter);
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }

    /**
     * One provider per instance, reused by every generateKey(pwd) call, so a salt chosen on the
     * first call stays in force.
     */
    private ISecretKeyProvider mKeyProvider = new PBKDF2SHA1Provider();

    /**
     * 生成AES密钥 (PBKDF2, fixed salt from the seed, so the same password gives the same key)
     */
    private byte[] getRawKey(byte[] seed) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        // A fresh provider per call, so no salt carries over. The seed serves as both password and
        // salt: "abc" gives a 3-byte salt and, after 20202 iterations, a 16-byte key. An empty
        // password means an empty salt, which PBEKeySpec rejects; generateKey then returns null
        // and the SecretKeySpec built by the caller throws IllegalArgumentException.
        PBKDF2SHA1Provider provider = new PBKDF2SHA1Provider();
        provider.setPwd(new String(seed));
        provider.setSalt(seed);
        return provider.generateKey();
    }

    /**
     * AES 解密
     */
    public byte[] decrypt(byte[] content, byte[] keyBytes) {
        try {
            byte[] byteContent = content;
            // Only the six listed exceptions turn into null. A null keyBytes makes SecretKeySpec
            // throw IllegalArgumentException, which is not caught here.
            Cipher cipher = Cipher.getInstance(mAlgorithmCipher);
            SecretKey key = new SecretKeySpec(keyBytes, mAlgorithm);
            IvParameterSpec iv = new IvParameterSpec(mIvParameter
                    .getBytes());// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // Ciphertext length must be a multiple of 16, or IllegalBlockSizeException is thrown.
            // A wrong key or IV usually ends in BadPaddingException. Both return null.
            return cipher.doFinal(byteContent);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 默认 AES 解密
     */
    public byte[] decryptByDefault(byte[] content, String password)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] raw = getRawKey(password.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(raw, mAlgorithm);
        Cipher cipher = Cipher.getInstance(mAlgorithmCipher);
        // For AES the block size is 16, so the IV is 16 zero bytes; encryptByDefault uses the same
        // one, so the two stay compatible.
        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        return cipher.doFinal(content);
    }

    /**
     * AES 解密，返回字符串
     */
    public String decryptFromBase64(String base64Content, String pwd) {
        // Round-trips with encryptToBase64(content, pwd) only within one instance, because the
        // default provider's salt is kept per instance.
        return decryptFromBase64(base64Content, generateKey(pwd));
    }

    /**
     * AES 解密，返回字符串, KEY由 AESUtils.generateKey(pwd) 生成
     */
    public String decryptFromBase64(String base64Content, byte[] keyBytes) {
        try {
            // 密文
            byte[] contentDencoded = decrypt(StringCodec.decodeBase64(base64Content), keyBytes);
            if (contentDencoded != null) {
                // Decoded with mCharSet, matching how encryptToBase64 turned the text into bytes.
                return new String(contentDencoded, mCharSet);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 默认解密
     */
    public String decryptFromBase64ByDefault(String base64Content, String password) {

        // TextUtils.isEmpty is true for null and for "", so either comes back unchanged instead of
        // being decrypted.
        if (TextUtils.isEmpty(base64Content)) {
            return base64Content;
        }

        // 密文
        byte[] contentDencoded = StringCodec.decodeBase64(base64Content);
        try {
            contentDencoded = decryptByDefault(contentDencoded, password);
            if (contentDencoded != null) {
                return new String(contentDencoded, mCharSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES 加密
     */
    public byte[] encrypt(byte[] contentBytes, byte[] keyBytes) {
        try {
            Cipher cipher = Cipher.getInstance(mAlgorithmCipher);

            SecretKey key = new SecretKeySpec(keyBytes, mAlgorithm);

            IvParameterSpec iv = new IvParameterSpec(mIvParameter
                    .getBytes());// 使用CBC模式，需要一个向量iv，可增加加密算法的强度

            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            // PKCS5 padding always adds 1 to 16 bytes: a 5-byte input gives 16 bytes of
            // ciphertext, and a 16-byte input gives 32.
            return cipher.doFinal(contentBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 默认 AES 加密
     */
    public byte[] encryptByDefault(byte[] contentBytes, String password)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] raw = getRawKey(password.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(raw, mAlgorithm);
        Cipher cipher = Cipher.getInstance(mAlgorithmCipher);
        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(contentBytes);

        return encrypted;
    }

    /**
     * 默认加密
     */
    public String encryptFromBase64ByDefault(String content, String password) {
        // Null or "" are returned as given, so decryptFromBase64ByDefault passes them back the
        // same way.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            byte[] rawBytes = content.getBytes(mCharSet);

            rawBytes = encryptByDefault(rawBytes, password);
            if (rawBytes != null) {
                // For example, "hello" is 5 UTF-8 bytes, which becomes 16 cipher bytes and then 24
                // Base64 characters.
                String encryptResult = StringCodec.encodeBase64(rawBytes);
                return encryptResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES 加密，返回base64字符
     */
    public String encryptToBase64(String content, String pwd) {
        return encryptToBase64(content, generateKey(pwd));
    }

    /**
     * 通过PWD生成AES密钥
     */
    public byte[] generateKey(String pwd) {
        try {
            byte[] rawKey = null;

            // With no provider set, the key is null; encrypt then fails inside its catch-all and
            // returns null.
            if (mKeyProvider != null) {
                mKeyProvider.setParamter(pwd);
                rawKey = mKeyProvider.generateKey();
            }
            return rawKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES 加密，返回base64字符, KEY由 AESUtils.generateKey(pwd) 生成
     */
    public String encryptToBase64(String content, byte[] keyBytes) {
        // A null content returns null. An empty string still encrypts, to one padding block.
        if (content == null) {
            return null;
        }
        try {
            byte[] byteContent = content.getBytes(mCharSet);

            byte[] aesResult = encrypt(byteContent, keyBytes);

            if (aesResult != null) {
                String aesBase64 = StringCodec.encodeBase64(aesResult);

                // The result is logged in Base64 and in hex form before it is returned.
                LogUtil.de("TAG", "Base64 Result : " + aesBase64);
                LogUtil.dd("TAG", "String aes : " + CryptoSupport.toHex(aesResult));
                LogUtil.dd("TAG", "String aesBase64 : " + CryptoSupport.toHex(aesBase64.getBytes("UTF-8")));

                return aesBase64;
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * AES 解密
     */
    public byte[] decrypt(byte[] content, byte[] keyBytes, String ivData) {
        // Unlike the two-argument decrypt, null inputs return null here before any cipher work.
        if ((content == null) || (keyBytes == null) || (ivData == null)) {
            return null;
        }
        try {
            byte[] byteContent = content;

            Cipher cipher = Cipher.getInstance(mAlgorithmCipher);
            SecretKey key = new SecretKeySpec(keyBytes, mAlgorithm);
            // The IV comes from ivData in the default charset instead of mIvParameter, and must
            // still come to 16 bytes.
            IvParameterSpec iv = new IvParameterSpec(ivData
                    .getBytes());// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(byteContent);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getAlgorithm() {
        return mAlgorithm;
    }

    public String getAlgorithmCipher() {
        return mAlgorithmCipher;
    }

    public String getAlgorithmKey() {
        return mAlgorithmKey;
    }

    public String getCharSet() {
        return mCharSet;
    }

    public String getIvParameter() {
        return mIvParameter;
    }

    public ISecretKeyProvider getKeyProvider() {
        return mKeyProvider;
    }

    public void setAlgorithm(String mAlgorithm) {
        this.mAlgorithm = mAlgorithm;
    }

    public void setAlgorithmCipher(String mAlgorithmCipher) {
        this.mAlgorithmCipher = mAlgorithmCipher;
    }

    public void setAlgorithmKey(String mAlgorithmKey) {
        this.mAlgorithmKey = mAlgorithmKey;
    }

    public void setCharSet(String mCharSet) {
        this.mCharSet = mCharSet;
    }

    /**
     * Changes the IV for later encrypt and decrypt calls, so data encrypted before the change no
     * longer decrypts after it.
     */
    public void setIvParameter(String mIvParameter) {
        this.mIvParameter = mIvParameter;
    }

    /**
     * A new provider also replaces the kept PBKDF2 salt, so keys from generateKey(pwd) change.
     * Passing null makes generateKey return null.
     */
    public void setKeyProvider(ISecretKeyProvider mKeyProvider) {
        this.mKeyProvider = mKeyProvider;
    }
}
