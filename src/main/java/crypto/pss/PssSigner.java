package crypto.pss;

import java.security.SecureRandom;

import sl1.a_2;
import sl1.c_2;
import sl1.i_2;
import sl1.l_2;
import sl1.u_2;

import yl1.h_2;

/**
 * PSS signature generation and verification on top of an asymmetric block cipher.
 */
public class PssSigner {
  public a_2 cipher;
  public l_2 digest;
  public l_2 hash;
  public l_2 mgfDigest;
  public int hashLength;
  public int mgfHashLength;
  public boolean saltFirst;
  public int saltLength;
  public byte[] salt;
  public byte[] mBuffer;
  public SecureRandom random;
  public byte trailer;
  public int emBitsOffset;
  public byte[] maskedDb;

  public PssSigner( a_2 cipher, l_2 contentDigest, l_2 mgfDigest, int saltLen,
      byte trailerByte ) {
    this( cipher, contentDigest, contentDigest, mgfDigest, saltLen, trailerByte );
  }

  /**
   * Basic constructor
   *
   * @param cipher        the asymmetric cipher to use.
   * @param contentDigest the digest the message is fed into.
   * @param hashDigest    the digest used to hash the encoded message.
   * @param mgfDigest     the digest used by the mask generator.
   * @param saltLength    the length of the salt to use (in bytes).
   * @param trailer       the trailer to generate.
   */
  public PssSigner( a_2 cipher, l_2 contentDigest, l_2 hashDigest, l_2 mgfDigest,
      int saltLength, byte trailer ) {
    this.cipher = cipher;
    this.digest = contentDigest;
    this.hash = hashDigest;
    this.mgfDigest = mgfDigest;

    this.hashLength = hashDigest.d();

    this.mgfHashLength = mgfDigest.d();

    this.saltFirst = false;
    this.saltLength = saltLength;
    this.salt = new byte[saltLength];
    // Layout: 8 zero bytes, then the message hash, then the salt. Example: hashLength 32 and
    // saltLength 32 give 72 bytes. The prefix stays zero because nothing here writes those bytes
    // except zeroize.
    this.mBuffer = new byte[8 + saltLength + hashLength];
    this.trailer = trailer;
  }

  /**
   * int to octet string.
   */
  public final void intToOctets( int I, byte[] b ) {
    b[0] = (byte) (I >>> 24);
    b[1] = (byte) (I >>> 16);
    b[2] = (byte) (I >>> 8);
    b[3] = (byte) I;
  }

  public final void zeroize( byte[] A ) {
    for ( int i = 0; i != A.length; i++ ) {
      A[i] = 0;
    }
  }

  public byte[] generateSignature() {
    // The content digest must match hashLength because mBuffer reserves exactly that many bytes
    // for it.
    if ( digest.d() != hashLength ) {
      throw new IllegalStateException();
    }

    // This offset is always 8, directly after the zero prefix.
    digest.b( mBuffer, mBuffer.length - hashLength - saltLength );

    if ( saltLength != 0 ) {
      if ( !saltFirst ) {
        // A fresh salt is drawn for each signature. init must run first, or random and maskedDb
        // are null.
        random.nextBytes( this.salt );
      }
      System.arraycopy( this.salt, 0, mBuffer, mBuffer.length - saltLength,
          saltLength );
    }
    byte[] h = new byte[hashLength];
    hash.update( mBuffer, 0, mBuffer.length );
    hash.b( h, 0 );

    // Encoded block layout: zero padding, 0x01, salt, H, trailer. The 0x01 sits at length -
    // saltLength - hashLength - 2.
    maskedDb[maskedDb.length - saltLength - 1 - hashLength - 1] = 0x01;
    System.arraycopy( this.salt, 0, maskedDb,
        maskedDb.length - saltLength - hashLength - 1, saltLength );

    byte[] dbMask = maskGenerator1( h, 0, hashLength, maskedDb.length - hashLength - 1 );
    for ( int i = 0; i != dbMask.length; i++ ) {
      maskedDb[i] ^= dbMask[i];
    }

    // H is copied in after masking, so it stays in the clear.
    System.arraycopy( h, 0, maskedDb, maskedDb.length - hashLength - 1,
        hashLength );

    // Clears the bits above emBitsOffset. Example: 256 bytes and 2047 bits give a mask of 0x7f.
    maskedDb[0] &= 0xff >>> (maskedDb.length * 8 - emBitsOffset);
    maskedDb[maskedDb.length - 1] = this.trailer;
    byte[] b = cipher.c( maskedDb, 0, maskedDb.length );
    // The padding must be zero before the next signing, because only 0x01, salt, H and trailer are
    // rewritten.
    zeroize( maskedDb );
    return b;
  }

  /**
   * Initialise the signer.
   * <p>
   * If {@code params} is a {@link h_2}, its random source is used and its wrapped
   * parameters are passed on; otherwise a default random source is fetched when signing.
   *
   * @param forSigning true if we are signing, false otherwise.
   * @param params     necessary parameters.
   */
  public void init( boolean forSigning, c_2 params ) {
    c_2 rsaParams = params;

    if ( params instanceof h_2 ) {
      h_2 p = (h_2) params;

      rsaParams = p.a();
      random = p.b();
    } else if ( forSigning ) {
      // Randomness is only needed when signing, so verification leaves random unset.
      random = i_2.d(); // supplying a random number is optional
    }

    yl1.i_2 param = (yl1.i_2) rsaParams;

    cipher.b( forSigning, rsaParams );

    // Example: a 2048-bit value gives 2047.
    this.emBitsOffset = param.d().bitLength() - 1;
    // This guarantees room for H, the salt, the 0x01 byte and the trailer. Example: 32-byte hash
    // and salt need at least 521 bits.
    if ( emBitsOffset < (8 * hashLength) + (8 * saltLength) + 9 ) {
      throw new IllegalArgumentException(
          "key too small for specified hash and salt lengths" );
    }

    // Rounds up to whole bytes: (2047 + 7) / 8 = 256.
    this.maskedDb = new byte[(emBitsOffset + 7) / 8];

    reset();
  }

  public final byte[] maskGenerator1( byte[] seed, int off, int length, int cLen ) {
    // A u_2 digest yields the whole mask in one call; other digests use the counter loop.
    if ( mgfDigest instanceof u_2 ) {
      byte[] mask = new byte[cLen];

      mgfDigest.update( seed, off, length );
      ((u_2) mgfDigest).e( mask, 0, cLen );

      return mask;
    } else {
      return maskGenerator( seed, off, length, cLen );
    }
  }

  /**
   * mask generator function, built from repeated hashes of the seed and a counter.
   */
  public final byte[] maskGenerator( byte[] seed, int off, int inLen, int length ) {
    byte[] mask = new byte[length];
    byte[] hashBuf = new byte[mgfHashLength];
    byte[] C = new byte[4];
    int counter = 0;

    // The reset keeps earlier input from leaking into the first block.
    mgfDigest.reset();

    // Example: length 223 with a 32-byte hash gives 6 full blocks, and counter 6 then supplies the
    // 31-byte tail.
    while ( counter < (length / mgfHashLength) ) {
      intToOctets( counter, C );

      mgfDigest.update( seed, off, inLen );
      mgfDigest.update( C, 0, C.length );
      mgfDigest.b( hashBuf, 0 );

      System.arraycopy( hashBuf, 0, mask, counter * mgfHashLength, mgfHashLength );
      counter++;
    }

    if ( (counter * mgfHashLength) < length ) {
      intToOctets( counter, C );

      mgfDigest.update( seed, off, inLen );
      mgfDigest.update( C, 0, C.length );
      mgfDigest.b( hashBuf, 0 );

      System.arraycopy( hashBuf, 0, mask, counter * mgfHashLength,
          mask.length - (counter * mgfHashLength) );
    }

    return mask;
  }

  public void reset() {
    digest.reset();
  }

  public void updateByte( byte b ) {
    digest.c( b );
  }

  public void update( byte[] in, int off, int len ) {
    digest.update( in, off, len );
  }

  public boolean verifySignature( byte[] signature ) {
    if ( digest.d() != hashLength ) {
      throw new IllegalStateException();
    }

    digest.b( mBuffer, mBuffer.length - hashLength - saltLength );

    // The recovered block is left-padded with zeroes to the full block length
    byte[] b = null;
    try {
      b = cipher.c( signature, 0, signature.length );
      // Any exception here, including a recovered block longer than maskedDb, returns false.
      ko1.a_2.p( maskedDb, 0, maskedDb.length - b.length, (byte) 0 );
      System.arraycopy( b, 0, maskedDb, maskedDb.length - b.length, b.length );
    } catch ( Exception e ) {
      return false;
    }

    // Unused leading bits must be zero and the trailer must match
    {
      int zeroBits = (maskedDb.length * 8) - emBitsOffset;
      if ( (maskedDb[0] & 0xFF) != (maskedDb[0] & (0xFF >>> zeroBits)) ||
          (maskedDb[maskedDb.length - 1] != trailer) ) {
        zeroize( maskedDb );
        return false;
      }
    }

    // The seed is H, the hashLength bytes just before the trailer.
    byte[] dbMask = maskGenerator1( maskedDb, maskedDb.length - hashLength - 1, hashLength,
        maskedDb.length - hashLength - 1 );
    for ( int i = 0; i != dbMask.length; i++ ) {
      maskedDb[i] ^= dbMask[i];
    }

    // Unmasking can set the top bits, so they are cleared again before the padding check.
    maskedDb[0] &= (0xff >>> (maskedDb.length * 8 - emBitsOffset));

    // Every byte before the 0x01 separator must be zero.
    for ( int i = 0; i != maskedDb.length - hashLength - saltLength - 2; i++ ) {
      if ( maskedDb[i] != 0 ) {
        zeroize( maskedDb );
        return false;
      }
    }

    if ( maskedDb[maskedDb.length - hashLength - saltLength - 2] != 0x01 ) {
      zeroize( maskedDb );
      return false;
    }

    // With saltFirst, the preset salt is used instead of the recovered one.
    if ( saltFirst ) {
      System.arraycopy( salt, 0, mBuffer, mBuffer.length - saltLength, saltLength );
    } else {
      System.arraycopy( maskedDb, maskedDb.length - saltLength - hashLength - 1, mBuffer,
          mBuffer.length - saltLength, saltLength );
    }

    hash.update( mBuffer, 0, mBuffer.length );
    // The recomputed hash overwrites the tail of mBuffer and is then compared with the recovered
    // H.
    hash.b( mBuffer, mBuffer.length - hashLength );

    int off = maskedDb.length - hashLength - 1;
    for ( int i = mBuffer.length - hashLength; i != mBuffer.length; i++ ) {
      if ( ((maskedDb[off++] ^ mBuffer[i]) != 0) ) {
        zeroize( mBuffer );
        zeroize( maskedDb );
        return false;
      }
    }

    // Zeroing mBuffer keeps its 8-byte prefix zero for the next call.
    zeroize( mBuffer );
    zeroize( maskedDb );
    return true;
  }
}
