package app.acs;

import encoding.base64.Base64Encoded;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import key.JsonWebKey;

/**
 * JSON Web Signature (JWS) or JSON Web Encryption (JWE) header.
 */
public abstract class JoseHeader extends BaseHeader {


	/**
	 * JWK Set URL. Optional.
	 */
	public final URI jwkSetUrl;


	/**
	 * JSON Web Key (JWK). Optional.
	 */
	public final JsonWebKey jwk;


	/**
	 * X.509 Certificate URL. Optional.
	 */
	public final URI x5Url;


	/**
	 * X.509 Certificate SHA-1 Thumbprint. Optional.
	 */
	public final Base64Encoded x5tThumbprint;


	/**
	 * X.509 Certificate SHA-2 Thumbprint. Optional.
	 */
	public final Base64Encoded x5tS256Thumbprint;


	/**
	 * X.509 Certificate Chain. Optional.
	 */
	public final List x5Chain;


	/**
	 * Key ID. Optional.
	 */
	public final String keyId;


	/**
	 * Creates a new JSON Web Signature (JWS) or JSON Web Encryption (JWE)
	 * header with the specified parameters.
	 *
	 * @param alg          Algorithm.
	 * @param typ          Type.
	 * @param cty          Content type.
	 * @param crit         Parameter names for extensions that must be
	 *                     understood.
	 * @param jku          JWK Set URL. Optional.
	 * @param jwk          JSON Web Key (JWK). Optional.
	 * @param x5u          X.509 Certificate URL. Optional.
	 * @param x5tThumbprint
	 *                     X.509 Certificate SHA-1 Thumbprint. Optional.
	 * @param x5tS256Thumbprint
	 *                     X.509 Certificate SHA-256 Thumbprint. Optional.
	 * @param x5Chain      X.509 Certificate Chain. Optional.
	 * @param kid          Key ID. Optional.
	 * @param custom       Custom parameters.
	 * @param b64Thumbprint
	 *            Base64 encoded value passed to the superclass.
	 */
	public JoseHeader(final HeaderAlgorithm alg,
	                  final HeaderType typ,
	                  final String cty,
	                  final Set crit,
	                  final URI jku,
	                  final JsonWebKey jwk,
	                  final URI x5u,
	                  final Base64Encoded x5tThumbprint,
	                  final Base64Encoded x5tS256Thumbprint,
	                  final List x5Chain,
	                  final String kid,
	                  final Map custom,
	                  Base64Encoded b64Thumbprint) {

		// The superclass handles alg, typ, cty, crit and the custom parameters. toMap starts from
		// the map it builds.
		super(alg, typ, cty, crit, custom, b64Thumbprint);

		this.jwkSetUrl = jku;

		this.jwk = jwk;

		this.x5Url = x5u;

		this.x5tThumbprint = x5tThumbprint;

		this.x5tS256Thumbprint = x5tS256Thumbprint;

		// The chain is copied and wrapped as unmodifiable, so later changes to the caller's list
		// do not reach this header. Null stays null and does not become an empty list.
		if (x5Chain != null) {
			this.x5Chain = Collections.unmodifiableList(new ArrayList(x5Chain));
		} else {
			this.x5Chain = null;
		}

		this.keyId = kid;
	}


	/**
	 * Returns the JSON object representation of this header.
	 *
	 * @return The JSON object.
	 */
	@Override
	public Map toMap() {

		// Each optional member is added only when it is set, so an unset field leaves no key at
		// all rather than a null value.
		Map jsonObject = super.toMap();

		if (jwkSetUrl != null) {
			// URIs and thumbprints go into the map as strings, not as objects.
			jsonObject.put("jku", jwkSetUrl.toString());
		}

		if (jwk != null) {
			jsonObject.put("jwk", jwk.toJsonObject());
		}

		if (x5Url != null) {
			jsonObject.put("x5u", x5Url.toString());
		}

		if (x5tThumbprint != null) {
			jsonObject.put("x5t", x5tThumbprint.toString());
		}

		if (x5tS256Thumbprint != null) {
			jsonObject.put("x5t#S256", x5tS256Thumbprint.toString());
		}

		// An empty chain is left out in the same way as a null one.
		if (x5Chain != null && ! x5Chain.isEmpty()) {

			// x5c - X.509 Certificate Chain
			List x5c = new ArrayList(x5Chain.size());

			for (Iterator i = x5Chain.iterator(); i.hasNext(); ) {

				// Entries are written with toString(), so each one must render as the text that
				// belongs in x5c.
				x5c.add(i.next().toString());
			}

			jsonObject.put("x5c", x5c);
		}

		if (keyId != null) {

			jsonObject.put("kid", keyId);
		}

		return jsonObject;
	}

}
