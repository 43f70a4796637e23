package candle.kjr.util;

/**
 * Stand-in, with CRYPTO, for the crypto library of the product's Java runtime support package
 * (candle.kjr.util), which is not available. Thrown when a value cannot be encrypted or
 * decrypted.
 */
public class CryptoFailedException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CryptoFailedException(String message)
	{
		super(message);
	}

	public CryptoFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
