/*
 * Describes one installed browser as a value: package name, version, a trusted flag and the set of
 * its signing-certificate hashes. Each signature is hashed with SHA-512 and encoded as URL-safe
 * Base64 without line breaks, so certificates compare as strings. equals and hashCode cover all
 * four fields, so two entries for the same package can differ only by the flag.
 */
package app.browser;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BrowserPackage
{
	public final String packageName;

	public final Set signatureHashes;

	public final String versionName;

	public final Boolean trusted;

	public BrowserPackage(PackageInfo info
	, boolean trusted)
	{
		this(info.packageName
		, hashSignatures(info.signatures)
		, info.versionName
		, trusted);
	}

	public BrowserPackage(String packageName
	, Set signatureHashes
	, String versionName
	, boolean trusted)
	{
		super();
		this.packageName = packageName;
		this.signatureHashes = signatureHashes;
		this.versionName = versionName;
		this.trusted = trusted;
	}

	public static String hashSignature(Signature sig)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-512");
			return Base64.encodeToString(digest.digest(sig.toByteArray()), Base64.NO_WRAP | Base64.URL_SAFE);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException("Platform does not support"
			+ "SHA-512"
			+ " hashing");
		}
	}

	public static Set hashSignatures(Signature[] signature)
	{
		// Duplicate certificates collapse into one entry, so the result can be smaller than the
		// array; an empty array gives an empty set.
		Set hashes = new HashSet();
		Signature[] signatureArray = signature;
		int len = signatureArray.length;
		for (int i = 0; i < len; ++i)
		{
			String hash = hashSignature(signatureArray[i]);
			hashes.add(hash);
		}
		return hashes;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(o == null || !(o instanceof BrowserPackage))
			return false;
		BrowserPackage other = (BrowserPackage) o;
		return (packageName.equals(other.packageName) && versionName.equals(other.versionName) && trusted == other.trusted && signatureHashes.equals(other.signatureHashes));
	}

	@Override
	public int hashCode()
	{
		int hash = packageName.hashCode();
		// Each field is folded in as hash = hash * HASH_MAGIC + next, with int overflow wrapping.
		// For name, version and flag hashes a, b and 1, the value is (a*HASH_MAGIC + b)*HASH_MAGIC
		// + 1 before the signatures are added.
		hash = hash * HASH_MAGIC +versionName.hashCode();
		hash = hash * HASH_MAGIC +(trusted ? 1 : 0);
		Iterator it = signatureHashes.iterator();
		while(it.hasNext())
			hash = hash * HASH_MAGIC +((String) it.next()).hashCode();
		return hash;
	}

	private final static int HASH_MAGIC = 92821;
}
