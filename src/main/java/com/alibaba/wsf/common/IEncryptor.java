package com.alibaba.wsf.common;

/**
 * Encrypts and decrypts message bodies. The first argument is the transformation or key the
 * caller has; LAZY_ENCRYPTOR leaves the bytes as they are.
 */
public interface IEncryptor {

    IEncryptor LAZY_ENCRYPTOR = new IEncryptor() {
        @Override
        public byte[] encrypt(String transformation, byte[] content) {
            return content;
        }

        @Override
        public byte[] decrypt(String transformation, byte[] content) {
            return content;
        }
    };

    byte[] encrypt(String transformation, byte[] content);

    byte[] decrypt(String transformation, byte[] content);
}
