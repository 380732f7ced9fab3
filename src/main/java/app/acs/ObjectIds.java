/*
 * Defines a tree of object identifier constants rooted at vendorArc. Most are built by passing a
 * parent constant and a further arc string to ObjectIdentifier, while a few are given as complete
 * dotted strings. As interface fields they are static and final, and they are initialized in the
 * order written, so each constant may refer only to constants declared above it. Several fields
 * are filled by a static builder method that runs during that initialization, and each such field
 * holds exactly the identifier its builder returns.
 */
package app.acs;

import oid.ObjectIdentifier;

/**
 * The object ID (OID) arcs.
 */
public interface ObjectIds {

    /**
     * Root of the tree: every constant built from a parent constant traces back here, while the
     * ones given as full strings do not.
     */
    ObjectIdentifier vendorArc = new ObjectIdentifier("1.3.6.1.4.1.22554");

    /**
     * pkiArc is the parent of certArc and qcArc, which in turn parent accessArc and qcStatementArc
     * below.
     */
    ObjectIdentifier pkiArc = new ObjectIdentifier(vendorArc, "1");

    ObjectIdentifier certArc = new ObjectIdentifier(pkiArc, "1");

    /**
     * qcArc adds two levels in one string, "2.1", where its neighbours add a single arc.
     */
    ObjectIdentifier qcArc = new ObjectIdentifier(pkiArc, "2.1");

    /**
     * Holds certArc with arc "2" added, the value buildAccessArcs returns; it must stay below
     * pkiArc and certArc, because the builder reads both and would see null if they came later.
     */
    ObjectIdentifier accessArc = buildAccessArcs();
    /**
     * Static interface methods are implicitly public; this one builds identifiers from pkiArc and
     * certArc as locals and returns only idAd.
     */
    static ObjectIdentifier buildAccessArcs() {
        ObjectIdentifier idPkix            = new ObjectIdentifier(pkiArc, "2.2");
        ObjectIdentifier idPe             = new ObjectIdentifier(pkiArc, "2.3");
        ObjectIdentifier idQt             = new ObjectIdentifier(pkiArc, "2.4");

        ObjectIdentifier idEd             = new ObjectIdentifier(certArc, "1");
        ObjectIdentifier idAd             = new ObjectIdentifier(certArc, "2");
        return idAd;
    }

    /**
     * Holds qcArc with "2", the value of idEtsi; buildExtensionArc reads this field, so it has to
     * be declared before extensionArc.
     */
    ObjectIdentifier qcStatementArc = buildQcStatementArc();
    static ObjectIdentifier buildQcStatementArc() {
        ObjectIdentifier idQcs            = new ObjectIdentifier(qcArc, "1");
        ObjectIdentifier idEtsi           = new ObjectIdentifier(qcArc, "2");
        return idEtsi;
    }

    /**
     * Holds vendorArc with "2"; the locals built from accessArc and qcStatementArc inside the
     * builder are not part of the returned value. Except for the dotted-string constants, the
     * branches from extensionOneArc through nineSixArc descend from this field.
     */
    ObjectIdentifier extensionArc = buildExtensionArc();
    static ObjectIdentifier buildExtensionArc() {
        ObjectIdentifier acsAd             = new ObjectIdentifier(accessArc, "1.2");

        ObjectIdentifier acsAdOcsp         = new ObjectIdentifier(accessArc, "1.22");

        ObjectIdentifier acsAdTimeStamping = new ObjectIdentifier(accessArc, "1.42");

        ObjectIdentifier acsQcsEu          = new ObjectIdentifier(qcStatementArc, "1.2");

        ObjectIdentifier acsQcsTyp         = new ObjectIdentifier(qcStatementArc, "1.22");

        ObjectIdentifier acsQcsPds         = new ObjectIdentifier(qcStatementArc, "1.42");
        return new ObjectIdentifier(vendorArc, "2");
    }

    /**
     * extensionOneArc parents extensionOneItemArc, extensionTwoArc and extensionThreeArc, so those
     * three sit one level below it rather than beside it.
     */
    ObjectIdentifier extensionOneArc = new ObjectIdentifier(extensionArc, "1");

    ObjectIdentifier extensionOneItemArc = new ObjectIdentifier(extensionOneArc, "1");

    ObjectIdentifier extensionTwoArc = new ObjectIdentifier(extensionOneArc, "2");

    ObjectIdentifier extensionThreeArc = new ObjectIdentifier(extensionOneArc, "3");

    /**
     * policyArc is arc "2" under extensionArc; its eight children follow with single-number
     * suffixes "1" to "8".
     */
    ObjectIdentifier policyArc = new ObjectIdentifier(extensionArc, "2");

    ObjectIdentifier policyOneArc = new ObjectIdentifier(policyArc, "1");

    ObjectIdentifier policyTwoArc = new ObjectIdentifier(policyArc, "2");

    ObjectIdentifier policyThreeArc = new ObjectIdentifier(policyArc, "3");

    ObjectIdentifier policyFourArc = new ObjectIdentifier(policyArc, "4");

    ObjectIdentifier policyFiveArc = new ObjectIdentifier(policyArc, "5");

    ObjectIdentifier policySixArc = new ObjectIdentifier(policyArc, "6");

    ObjectIdentifier policySevenArc = new ObjectIdentifier(policyArc, "7");

    ObjectIdentifier policyEightArc = new ObjectIdentifier(policyArc, "8");

    /**
     * algorithmArc is arc "3" under extensionArc, with children "1" to "8" in the same pattern as
     * policyArc.
     */
    ObjectIdentifier algorithmArc = new ObjectIdentifier(extensionArc, "3");

    ObjectIdentifier algorithmOneArc = new ObjectIdentifier(algorithmArc, "1");

    ObjectIdentifier algorithmTwoArc = new ObjectIdentifier(algorithmArc, "2");

    ObjectIdentifier algorithmThreeArc = new ObjectIdentifier(algorithmArc, "3");

    ObjectIdentifier algorithmFourArc = new ObjectIdentifier(algorithmArc, "4");

    ObjectIdentifier algorithmFiveArc = new ObjectIdentifier(algorithmArc, "5");

    ObjectIdentifier algorithmSixArc = new ObjectIdentifier(algorithmArc, "6");

    ObjectIdentifier algorithmSevenArc = new ObjectIdentifier(algorithmArc, "7");

    ObjectIdentifier algorithmEightArc = new ObjectIdentifier(algorithmArc, "8");

    /**
     * signatureArc is arc "4" under extensionArc; initSignatureArcs must come after it because its
     * builder reads it.
     */
    ObjectIdentifier signatureArc = new ObjectIdentifier(extensionArc, "4");

    /**
     * Holds signatureArc with "11", the value the builder returns, while its five locals use "1"
     * to "5"; signatureTwelveArc below adds "12" under the same parent.
     */
    ObjectIdentifier initSignatureArcs = buildInitSignatureArcs();
    static ObjectIdentifier buildInitSignatureArcs() {
        ObjectIdentifier E256               = new ObjectIdentifier(signatureArc, "1");
        ObjectIdentifier E256_HASHED        = new ObjectIdentifier(signatureArc, "2");
        ObjectIdentifier SS_E256            = new ObjectIdentifier(signatureArc, "3");
        ObjectIdentifier SS_E256_HASHED     = new ObjectIdentifier(signatureArc, "4");
        ObjectIdentifier SS_E256_SIGNED              = new ObjectIdentifier(signatureArc, "5");
        return new ObjectIdentifier(signatureArc, "11");
    }

    ObjectIdentifier signatureTwelveArc = new ObjectIdentifier(signatureArc, "12");

    /**
     * nameArc is arc "5" under extensionArc and has thirty-six children, numbered "1" to "36" in
     * declaration order.
     */
    ObjectIdentifier nameArc = new ObjectIdentifier(extensionArc, "5");

    ObjectIdentifier nameOneArc = new ObjectIdentifier(nameArc, "1");

    ObjectIdentifier nameTwoArc = new ObjectIdentifier(nameArc, "2");

    ObjectIdentifier nameThreeArc = new ObjectIdentifier(nameArc, "3");

    ObjectIdentifier nameFourArc = new ObjectIdentifier(nameArc, "4");

    ObjectIdentifier nameFiveArc = new ObjectIdentifier(nameArc, "5");

    ObjectIdentifier nameSixArc = new ObjectIdentifier(nameArc, "6");

    ObjectIdentifier nameSevenArc = new ObjectIdentifier(nameArc, "7");

    ObjectIdentifier nameEightArc = new ObjectIdentifier(nameArc, "8");

    ObjectIdentifier nameNineArc = new ObjectIdentifier(nameArc, "9");

    ObjectIdentifier nameTenArc = new ObjectIdentifier(nameArc, "10");

    ObjectIdentifier nameElevenArc = new ObjectIdentifier(nameArc, "11");
    ObjectIdentifier nameTwelveArc = new ObjectIdentifier(nameArc, "12");
    ObjectIdentifier nameThirteenArc = new ObjectIdentifier(nameArc, "13");
    ObjectIdentifier nameFourteenArc = new ObjectIdentifier(nameArc, "14");
    ObjectIdentifier nameFifteenArc = new ObjectIdentifier(nameArc, "15");
    ObjectIdentifier nameSixteenArc = new ObjectIdentifier(nameArc, "16");
    ObjectIdentifier nameSeventeenArc = new ObjectIdentifier(nameArc, "17");
    ObjectIdentifier nameEighteenArc = new ObjectIdentifier(nameArc, "18");
    ObjectIdentifier nameNineteenArc = new ObjectIdentifier(nameArc, "19");
    ObjectIdentifier nameTwentyArc = new ObjectIdentifier(nameArc, "20");
    ObjectIdentifier nameTwentyOneArc = new ObjectIdentifier(nameArc, "21");
    ObjectIdentifier nameTwentyTwoArc = new ObjectIdentifier(nameArc, "22");
    ObjectIdentifier nameTwentyThreeArc = new ObjectIdentifier(nameArc, "23");
    ObjectIdentifier nameTwentyFourArc = new ObjectIdentifier(nameArc, "24");
    ObjectIdentifier nameTwentyFiveArc = new ObjectIdentifier(nameArc, "25");
    ObjectIdentifier nameTwentySixArc = new ObjectIdentifier(nameArc, "26");
    ObjectIdentifier nameTwentySevenArc = new ObjectIdentifier(nameArc, "27");
    ObjectIdentifier nameTwentyEightArc = new ObjectIdentifier(nameArc, "28");
    ObjectIdentifier nameTwentyNineArc = new ObjectIdentifier(nameArc, "29");
    ObjectIdentifier nameThirtyArc = new ObjectIdentifier(nameArc, "30");
    ObjectIdentifier nameThirtyOneArc = new ObjectIdentifier(nameArc, "31");
    ObjectIdentifier nameThirtyTwoArc = new ObjectIdentifier(nameArc, "32");
    ObjectIdentifier nameThirtyThreeArc = new ObjectIdentifier(nameArc, "33");
    ObjectIdentifier nameThirtyFourArc = new ObjectIdentifier(nameArc, "34");
    ObjectIdentifier nameThirtyFiveArc = new ObjectIdentifier(nameArc, "35");
    ObjectIdentifier nameThirtySixArc = new ObjectIdentifier(nameArc, "36");

    /**
     * keyArc is arc "6". keyOneArc sits under it, and keyOneSubArc and keyTwoArc through
     * keyTwelveArc sit under keyOneArc, not directly under keyArc.
     */
    ObjectIdentifier keyArc = new ObjectIdentifier(extensionArc, "6");

    ObjectIdentifier keyOneArc = new ObjectIdentifier(keyArc, "1");

    ObjectIdentifier keyOneSubArc = new ObjectIdentifier(keyOneArc, "1");

    ObjectIdentifier keyTwoArc = new ObjectIdentifier(keyOneArc, "2");

    ObjectIdentifier keyThreeArc = new ObjectIdentifier(keyOneArc, "3");

    ObjectIdentifier keyFourArc = new ObjectIdentifier(keyOneArc, "4");

    ObjectIdentifier keyFiveArc = new ObjectIdentifier(keyOneArc, "5");

    ObjectIdentifier keySixArc = new ObjectIdentifier(keyOneArc, "6");

    ObjectIdentifier keySevenArc = new ObjectIdentifier(keyOneArc, "7");

    ObjectIdentifier keyEightArc = new ObjectIdentifier(keyOneArc, "8");

    ObjectIdentifier keyNineArc = new ObjectIdentifier(keyOneArc, "9");

    ObjectIdentifier keyTenArc = new ObjectIdentifier(keyOneArc, "10");

    ObjectIdentifier keyElevenArc = new ObjectIdentifier(keyOneArc, "11");

    ObjectIdentifier keyTwelveArc = new ObjectIdentifier(keyOneArc, "12");

    /**
     * keyTwoBaseArc, arc "2" under keyArc, is the sibling of keyOneArc; the builder below reads
     * it.
     */
    ObjectIdentifier keyTwoBaseArc = new ObjectIdentifier(keyArc, "2");

    /**
     * Holds extensionArc with "7", not a child of keyTwoBaseArc; only the builder's three locals
     * are built from keyTwoBaseArc.
     */
    ObjectIdentifier initKeyTwoArcs = buildInitKeyTwoArcs();
    static ObjectIdentifier buildInitKeyTwoArcs() {
        ObjectIdentifier pubAuthKeyEd25519       = new ObjectIdentifier(keyTwoBaseArc, "1");
        ObjectIdentifier pubEncryptKeyEd25519    = new ObjectIdentifier(keyTwoBaseArc, "2");
        ObjectIdentifier pubAuthKeyEd448         = new ObjectIdentifier(keyTwoBaseArc, "3");
        return new ObjectIdentifier(extensionArc, "7");
    }

    /**
     * sampleArc and sampleTwoArc are given as complete dotted strings and are not derived from any
     * other constant here.
     */
    ObjectIdentifier sampleArc = new ObjectIdentifier("1.3.9999.3.1");

    ObjectIdentifier sampleTwoArc = new ObjectIdentifier("1.3.9999.3.4");

    /**
     * eightArc, arc "8" under extensionArc, is separate from eightArcBranch further down, which is
     * arc "8" under fiveArc.
     */
    ObjectIdentifier eightArc = new ObjectIdentifier(extensionArc, "8");

    /**
     * These six constants are complete dotted strings rather than children of another constant, so
     * moving or renaming a parent never changes them.
     */
    ObjectIdentifier vendorOneArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.7.4.4");

    ObjectIdentifier vendorTwoArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.7.6.5");

    ObjectIdentifier vendorThreeArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.7.8.7");

    ObjectIdentifier vendorFourArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.4.4");

    ObjectIdentifier vendorFiveArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.6.5");

    ObjectIdentifier vendorSixArc = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.8.7");

    /**
     * nineArc is arc "9" under extensionArc and has six children; nineBranchArc further down is a
     * different arc "9", under fiveArc.
     */
    ObjectIdentifier nineArc = new ObjectIdentifier(extensionArc, "9");

    ObjectIdentifier nineOneArc = new ObjectIdentifier(nineArc, "1");

    ObjectIdentifier nineTwoArc = new ObjectIdentifier(nineArc, "2");

    ObjectIdentifier nineThreeArc = new ObjectIdentifier(nineArc, "3");

    ObjectIdentifier nineFourArc = new ObjectIdentifier(nineArc, "4");

    ObjectIdentifier nineFiveArc = new ObjectIdentifier(nineArc, "5");

    ObjectIdentifier nineSixArc = new ObjectIdentifier(nineArc, "6");

    /**
     * Holds vendorArc with "3" and then "1", built in two steps through the local vendorSevenArc,
     * so it does not descend from nineArc even though it is declared among that branch.
     */
    ObjectIdentifier initNineArcs = buildInitNineArcs();
    static ObjectIdentifier buildInitNineArcs() {

        ObjectIdentifier vendorSevenArc = new ObjectIdentifier(vendorArc, "3");

        return new ObjectIdentifier(vendorSevenArc, "1");
    }

    /**
     * fourArc is arc "4" directly under vendorArc, a sibling of pkiArc and of extensionArc's
     * value, not a child of extensionArc.
     */
    ObjectIdentifier fourArc = new ObjectIdentifier(vendorArc, "4");

    /**
     * Holds fourArc with "2"; fourArc must be declared above this field for the builder to read a
     * non-null value.
     */
    ObjectIdentifier initFourArcs = buildInitFourArcs();
    static ObjectIdentifier buildInitFourArcs() {

        ObjectIdentifier vendorExtensionsArc = new ObjectIdentifier(fourArc, "1");

        return new ObjectIdentifier(fourArc, "2");
    }

    /**
     * fiveArc is arc "5" under vendorArc and heads the remaining branches: fiveOneArc, fiveTwoArc,
     * fiveThreeArc, fiveFourArc, the builder result for arc "5", fiveSixArc, sevenArc,
     * eightArcBranch and nineBranchArc.
     */
    ObjectIdentifier fiveArc = new ObjectIdentifier(vendorArc, "5");

    ObjectIdentifier fiveOneArc = new ObjectIdentifier(fiveArc, "1");

    ObjectIdentifier fiveOneOneArc = new ObjectIdentifier(fiveOneArc, "1");

    ObjectIdentifier fiveOneTwoArc = new ObjectIdentifier(fiveOneArc, "2");

    ObjectIdentifier fiveOneThreeArc = new ObjectIdentifier(fiveOneArc, "3");

    ObjectIdentifier fiveOneFourArc = new ObjectIdentifier(fiveOneArc, "4");

    ObjectIdentifier fiveOneFiveArc = new ObjectIdentifier(fiveOneArc, "5");

    ObjectIdentifier fiveOneSixArc = new ObjectIdentifier(fiveOneArc, "6");

    ObjectIdentifier fiveOneSevenArc = new ObjectIdentifier(fiveOneArc, "7");

    ObjectIdentifier fiveOneEightArc = new ObjectIdentifier(fiveOneArc, "8");

    ObjectIdentifier fiveOneNineArc = new ObjectIdentifier(fiveOneArc, "9");

    ObjectIdentifier fiveOneTenArc = new ObjectIdentifier(fiveOneArc, "10");

    ObjectIdentifier fiveTwoArc = new ObjectIdentifier(fiveArc, "2");

    ObjectIdentifier fiveTwoOneArc = new ObjectIdentifier(fiveTwoArc, "1");

    ObjectIdentifier fiveTwoTwoArc = new ObjectIdentifier(fiveTwoArc, "2");

    ObjectIdentifier fiveTwoThreeArc = new ObjectIdentifier(fiveTwoArc, "3");

    ObjectIdentifier fiveTwoFourArc = new ObjectIdentifier(fiveTwoArc, "4");

    ObjectIdentifier fiveTwoFiveArc = new ObjectIdentifier(fiveTwoArc, "5");

    ObjectIdentifier fiveTwoSixArc = new ObjectIdentifier(fiveTwoArc, "6");

    /**
     * fiveThreeArc has eighteen children numbered "1" to "18", the most of any branch under
     * fiveArc.
     */
    ObjectIdentifier fiveThreeArc = new ObjectIdentifier(fiveArc, "3");

    ObjectIdentifier fiveThreeOneArc = new ObjectIdentifier(fiveThreeArc, "1");

    ObjectIdentifier fiveThreeTwoArc = new ObjectIdentifier(fiveThreeArc, "2");

    ObjectIdentifier fiveThreeThreeArc = new ObjectIdentifier(fiveThreeArc, "3");

    ObjectIdentifier fiveThreeFourArc = new ObjectIdentifier(fiveThreeArc, "4");

    ObjectIdentifier fiveThreeFiveArc = new ObjectIdentifier(fiveThreeArc, "5");

    ObjectIdentifier fiveThreeSixArc = new ObjectIdentifier(fiveThreeArc, "6");

    ObjectIdentifier fiveThreeSevenArc = new ObjectIdentifier(fiveThreeArc, "7");

    ObjectIdentifier fiveThreeEightArc = new ObjectIdentifier(fiveThreeArc, "8");

    ObjectIdentifier fiveThreeNineArc = new ObjectIdentifier(fiveThreeArc, "9");

    ObjectIdentifier fiveThreeTenArc = new ObjectIdentifier(fiveThreeArc, "10");

    ObjectIdentifier fiveThreeElevenArc = new ObjectIdentifier(fiveThreeArc, "11");

    ObjectIdentifier fiveThreeTwelveArc = new ObjectIdentifier(fiveThreeArc, "12");

    ObjectIdentifier fiveThreeThirteenArc = new ObjectIdentifier(fiveThreeArc, "13");

    ObjectIdentifier fiveThreeFourteenArc = new ObjectIdentifier(fiveThreeArc, "14");

    ObjectIdentifier fiveThreeFifteenArc = new ObjectIdentifier(fiveThreeArc, "15");

    ObjectIdentifier fiveThreeSixteenArc = new ObjectIdentifier(fiveThreeArc, "16");

    ObjectIdentifier fiveThreeSeventeenArc = new ObjectIdentifier(fiveThreeArc, "17");

    ObjectIdentifier fiveThreeEighteenArc = new ObjectIdentifier(fiveThreeArc, "18");

    ObjectIdentifier fiveFourArc = new ObjectIdentifier(fiveArc, "4");

    /**
     * Holds fiveArc with "5", not a child of fiveFourArc; the eight locals built from fiveFourArc
     * stay inside the builder.
     */
    ObjectIdentifier initFiveFourArcs = buildInitFiveFourArcs();
    static ObjectIdentifier buildInitFiveFourArcs() {
        ObjectIdentifier p256Arc           = new ObjectIdentifier(fiveFourArc, "1");
        ObjectIdentifier p256KArc          = new ObjectIdentifier(fiveFourArc, "2");
        ObjectIdentifier p256RArc          = new ObjectIdentifier(fiveFourArc, "3");

        ObjectIdentifier p384Arc           = new ObjectIdentifier(fiveFourArc, "4");
        ObjectIdentifier p384KArc          = new ObjectIdentifier(fiveFourArc, "5");
        ObjectIdentifier p384RArc          = new ObjectIdentifier(fiveFourArc, "6");

        ObjectIdentifier p521Arc           = new ObjectIdentifier(fiveFourArc, "7");
        ObjectIdentifier p521KArc          = new ObjectIdentifier(fiveFourArc, "8");

        return new ObjectIdentifier(fiveArc, "5");
    }

    /**
     * fiveFourOneArc to fiveFourFourArc are children of initFiveFourArcs, so they sit under
     * fiveArc "5" rather than under fiveFourArc, as their names might suggest.
     */
    ObjectIdentifier fiveFourOneArc = new ObjectIdentifier(initFiveFourArcs, "1");

    ObjectIdentifier fiveFourTwoArc = new ObjectIdentifier(initFiveFourArcs, "2");

    ObjectIdentifier fiveFourThreeArc = new ObjectIdentifier(initFiveFourArcs, "3");

    ObjectIdentifier fiveFourFourArc = new ObjectIdentifier(initFiveFourArcs, "4");

    ObjectIdentifier fiveSixArc = new ObjectIdentifier(fiveArc, "6");

    ObjectIdentifier fiveSixOneArc = new ObjectIdentifier(fiveSixArc, "1");

    ObjectIdentifier fiveSixTwoArc = new ObjectIdentifier(fiveSixArc, "2");

    ObjectIdentifier fiveSixThreeArc = new ObjectIdentifier(fiveSixArc, "3");

    ObjectIdentifier fiveSixFourArc = new ObjectIdentifier(fiveSixArc, "4");

    ObjectIdentifier fiveSixFiveArc = new ObjectIdentifier(fiveSixArc, "5");

    ObjectIdentifier fiveSixSixArc = new ObjectIdentifier(fiveSixArc, "6");

    /**
     * sevenArc is arc "7" under fiveArc; sevenOneArc and sevenTwoArc each have six children
     * numbered "1" to "6".
     */
    ObjectIdentifier sevenArc = new ObjectIdentifier(fiveArc, "7");

    ObjectIdentifier sevenOneArc = new ObjectIdentifier(sevenArc, "1");

    ObjectIdentifier sevenOneOneArc = new ObjectIdentifier(sevenOneArc, "1");

    ObjectIdentifier sevenOneTwoArc = new ObjectIdentifier(sevenOneArc, "2");

    ObjectIdentifier sevenOneThreeArc = new ObjectIdentifier(sevenOneArc, "3");

    ObjectIdentifier sevenOneFourArc = new ObjectIdentifier(sevenOneArc, "4");

    ObjectIdentifier sevenOneFiveArc = new ObjectIdentifier(sevenOneArc, "5");

    ObjectIdentifier sevenOneSixArc = new ObjectIdentifier(sevenOneArc, "6");

    ObjectIdentifier sevenTwoArc = new ObjectIdentifier(sevenArc, "2");

    ObjectIdentifier sevenTwoOneArc = new ObjectIdentifier(sevenTwoArc, "1");

    ObjectIdentifier sevenTwoTwoArc = new ObjectIdentifier(sevenTwoArc, "2");

    ObjectIdentifier sevenTwoThreeArc = new ObjectIdentifier(sevenTwoArc, "3");

    ObjectIdentifier sevenTwoFourArc = new ObjectIdentifier(sevenTwoArc, "4");

    ObjectIdentifier sevenTwoFiveArc = new ObjectIdentifier(sevenTwoArc, "5");

    ObjectIdentifier sevenTwoSixArc = new ObjectIdentifier(sevenTwoArc, "6");

    /**
     * eightArcBranch and nineBranchArc, arcs "8" and "9" under fiveArc, each have three children
     * and close the tree.
     */
    ObjectIdentifier eightArcBranch = new ObjectIdentifier(fiveArc, "8");

    ObjectIdentifier eightOneArc = new ObjectIdentifier(eightArcBranch, "1");

    ObjectIdentifier eightTwoArc = new ObjectIdentifier(eightArcBranch, "2");

    ObjectIdentifier eightThreeArc = new ObjectIdentifier(eightArcBranch, "3");

    ObjectIdentifier nineBranchArc = new ObjectIdentifier(fiveArc, "9");

    ObjectIdentifier nineBranchOneArc = new ObjectIdentifier(nineBranchArc, "1");

    ObjectIdentifier nineBranchTwoArc = new ObjectIdentifier(nineBranchArc, "2");

    ObjectIdentifier nineBranchThreeArc = new ObjectIdentifier(nineBranchArc, "3");
}
