/*
 * Signs and checks data with SHA1withRSA. signMsg signs with the first private key in a PKCS12
 * keystore packaged as a classpath resource and returns the signature Base64-encoded. verifySign
 * checks such a Base64 signature against the public key of an X.509 certificate read from a file
 * path.
 */
package com.telvaro.util;

import com.telvaro.paobu.ApplicationEx;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class RSAUtils {

	private static final String FORMAT = "X.509";
	private static final String SIGNMODE = "PKCS12";
	public static final String KEY_GEN_ALGORITHM = "RSA";
	public static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
	
	/**
	 * Returns true only when the signature, decoded with Base64Coder, matches data under the
	 * certificate's public key. A certificate that cannot be parsed throws CertificateException
	 * instead of returning false.
	 */
	public static boolean verifySign(String path,byte[] data,String signature) throws FileNotFoundException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, SignatureException, UnsupportedEncodingException {
		InputStream inStream = new FileInputStream(path);
		try {
			CertificateFactory cf = CertificateFactory.getInstance(FORMAT);
			X509Certificate cert = (X509Certificate) cf.generateCertificate(inStream);
			PublicKey pub = cert.getPublicKey();
			Signature rsa = Signature.getInstance(SIGNATURE_ALGORITHM);
			rsa.initVerify(pub);
			rsa.update(data);
			return rsa.verify(Base64Coder.decode(signature));
		} finally {
			try {
				inStream.close();
			} catch (IOException e) {
			}
		}
	}

	// the first argument is not used; the second one unlocks the bundled keystore
	public static String signMsg(String account,String password,byte[] data) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableKeyException, InvalidKeyException, SignatureException {
		String keyStorePath = "/assets/110000000000000.pfx";
	    // The keystore is read through the class of the application context, so the file must be
	    // packaged at this resource path.
	    InputStream inStream = ApplicationEx.context.getClass().getResourceAsStream(keyStorePath);
		KeyStore ks = KeyStore.getInstance(SIGNMODE);
		try {
			// The same password unlocks both the keystore and the key entry read below.
			ks.load(inStream, password.toCharArray());
		} finally {
			inStream.close();
		}
		Enumeration<String> enumas = ks.aliases();
		String keyAlias = null;
		// Only the first alias is used, so a keystore with several entries signs with whichever
		// one the enumeration yields first.
		if (enumas.hasMoreElements()) {
			keyAlias = enumas.nextElement();
		}
		PrivateKey privateKey = (PrivateKey)ks.getKey(keyAlias, password.toCharArray());
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initSign(privateKey);
		signature.update(data);
		// The raw signature bytes are Base64-encoded so the result can be carried as text.
		return new String(Base64Coder.encode(signature.sign()));
	}
}
