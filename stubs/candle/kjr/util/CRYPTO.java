package candle.kjr.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the encryption class of the crypto library of the product's Java runtime support
 * package (candle.kjr.util), which is not available. It offers the two calls the installer
 * makes, with a cipher of its own: values it encrypts can be decrypted again here, but values
 * encrypted by the original library cannot.
 * <p>
 * The key is a 256-bit AES key kept, Base64-encoded on one line, in the file kjrcrypto.key of the
 * directory named by the system property kjr.crypto.keyfilesURL (a file: URL, for example
 * file:///opt/install/keyfiles). The file is created the first time a value is encrypted; the
 * GSKit key database kept in the same directory is not touched.
 * <p>
 * An encrypted value is the Base64 (URL alphabet, no padding) of a 12-byte random nonce followed
 * by the AES-GCM cipher text and tag, so it holds only letters, digits, '-' and '_' and can be
 * stored in the '|' and '=' separated configuration files as it is.
 */
public class CRYPTO
{
	/** System property naming the key file directory. */
	public static final String KEYFILES_PROPERTY = "kjr.crypto.keyfilesURL";
	/** Name of the key file in that directory. */
	public static final String KEY_FILE = "kjrcrypto.key";
	/** The only key and key store name this stand-in knows. */
	private static final String DEFAULT = "default";

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int KEY_BYTES = 32;
	private static final int NONCE_BYTES = 12;
	private static final int TAG_BITS = 128;

	private static final SecureRandom RANDOM = new SecureRandom();

	private CRYPTO()
	{
	}

	/**
	 * Encrypts data with the key named keyName of the key store keyStore. Only "default" is known
	 * for both.
	 * 
	 * @return the encrypted value, see the class comment
	 * @throws CryptoFailedException when a name is not "default", the key file cannot be read or
	 *             created, or the cipher fails
	 */
	public static String encrypt(byte[] data, String keyName, String keyStore) throws CryptoFailedException
	{
		if (data == null)
			throw new CryptoFailedException("Nothing to encrypt");
		if (!DEFAULT.equals(keyName) || !DEFAULT.equals(keyStore))
			throw new CryptoFailedException("Unknown key \"" + keyName + "\" in key store \"" + keyStore + "\"");
		byte[] key = loadKey(true);
		try
		{
			byte[] nonce = new byte[NONCE_BYTES];
			RANDOM.nextBytes(nonce);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
			byte[] sealed = cipher.doFinal(data);
			byte[] out = new byte[nonce.length + sealed.length];
			System.arraycopy(nonce, 0, out, 0, nonce.length);
			System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
			return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoFailedException("Encryption failed: " + e, e);
		}
	}

	/**
	 * Decrypts a value made by encrypt.
	 * 
	 * @throws CryptoFailedException when the value was not made by encrypt with the current key
	 *             (for example a value in clear text), or the key file cannot be read
	 */
	public static byte[] decrypt(String value) throws CryptoFailedException
	{
		if (value == null)
			throw new CryptoFailedException("Nothing to decrypt");
		byte[] in;
		try
		{
			in = Base64.getUrlDecoder().decode(value.trim());
		}
		catch (IllegalArgumentException e)
		{
			throw new CryptoFailedException("Not an encrypted value", e);
		}
		if (in.length < NONCE_BYTES + TAG_BITS / 8)
			throw new CryptoFailedException("Not an encrypted value");
		byte[] key = loadKey(false);
		try
		{
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
				new GCMParameterSpec(TAG_BITS, in, 0, NONCE_BYTES));
			return cipher.doFinal(in, NONCE_BYTES, in.length - NONCE_BYTES);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoFailedException("Decryption failed: " + e, e);
		}
	}

	/** The directory named by kjr.crypto.keyfilesURL. */
	private static File keyDirectory() throws CryptoFailedException
	{
		String url = System.getProperty(KEYFILES_PROPERTY);
		if (url == null || url.trim().length() == 0)
			throw new CryptoFailedException("System property " + KEYFILES_PROPERTY + " is not set");
		String path = url.trim();
		// "file://" + an absolute path gives "file:///dir"; the path is used as it is, so it may
		// hold blanks
		if (path.startsWith("file://"))
			path = path.substring("file://".length());
		else if (path.startsWith("file:"))
			path = path.substring("file:".length());
		if (path.length() == 0)
			throw new CryptoFailedException("No directory in " + KEYFILES_PROPERTY + "=" + url);
		return new File(path);
	}

	/**
	 * Reads the key, creating the key file first when it is missing and create is set.
	 */
	private static synchronized byte[] loadKey(boolean create) throws CryptoFailedException
	{
		File dir = keyDirectory();
		File file = new File(dir, KEY_FILE);
		try
		{
			if (!file.exists())
			{
				if (!create)
					throw new CryptoFailedException("Key file " + file.getPath() + " does not exist");
				createKey(dir, file);
			}
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim();
			byte[] key = Base64.getDecoder().decode(text);
			if (key.length != KEY_BYTES)
				throw new CryptoFailedException("Key file " + file.getPath() + " does not hold a " + KEY_BYTES * 8 + "-bit key");
			return key;
		}
		catch (IOException e)
		{
			throw new CryptoFailedException("Cannot read key file " + file.getPath() + ": " + e, e);
		}
		catch (IllegalArgumentException e)
		{
			throw new CryptoFailedException("Key file " + file.getPath() + " is damaged", e);
		}
	}

	/**
	 * Writes a new random key.
	 */
	private static void createKey(File dir, File file) throws IOException
	{
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("Cannot create directory " + dir.getPath());
		byte[] key = new byte[KEY_BYTES];
		RANDOM.nextBytes(key);
		byte[] text = (Base64.getEncoder().encodeToString(key) + "\n").getBytes(StandardCharsets.US_ASCII);
		Files.write(file.toPath(), text);
	}
}
