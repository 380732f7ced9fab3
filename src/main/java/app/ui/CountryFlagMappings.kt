/*
 * Looks up the drawable resource id of a country flag by its country code. buildMappings builds
 * the code-to-resource table, and a SoftLazy delegate holds it only through a SoftReference, so
 * the garbage collector may drop it under memory pressure. A later read through mappings then
 * rebuilds it. getFlagResId lowercases the code before the lookup and returns 0 when no flag
 * exists.
 */
package app.ui

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.resources8.DrawableResIds
import java.lang.ref.SoftReference
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *  Object for getting flags by the country code
 */
object CountryFlagMappings {

    /**
     * Each read goes through SoftLazy.getValue, so callers get either the cached map or a freshly
     * built one. Holding the returned map keeps it alive, while reading mappings again after a
     * collection may return a different instance.
     */
    val mappings by createLazy { buildMappings() }

    /**
     * Lowercasing with Locale.ENGLISH keeps the result independent of the device locale; under a
     * Turkish locale, the default rules would turn "IN" into a dotless form that no key matches.
     * "DE" becomes "de" and returns flag_de. An unknown code such as "XX" returns 0, which
     * loadDrawable in DrawableTintUtils treats as no drawable.
     */
    fun getFlagResId(code: String): Int =
        mappings[code.lowercase(Locale.ENGLISH)] ?: 0

    /**
     * Creates a new ArrayMap on every call; ArrayMap finds keys by binary search over their
     * hashes, which keeps memory small for a table of this size. All keys are lowercase and most
     * are two letters, but a few are longer words such as "iran", "iraq" and "niue". The "ru" key
     * points to flag_ru_white rather than a flag_ru resource.
     */
    fun buildMappings(): ArrayMap<String, Int> = arrayMapOf(
        "ad" to DrawableResIds.flag_ad, "ae" to DrawableResIds.flag_ae, "af" to DrawableResIds.flag_af,
        "ag" to DrawableResIds.flag_ag, "ai" to DrawableResIds.flag_ai, "al" to DrawableResIds.flag_al,
        "am" to DrawableResIds.flag_am, "ao" to DrawableResIds.flag_ao, "ar" to DrawableResIds.flag_ar,
        "as" to DrawableResIds.flag_as, "at" to DrawableResIds.flag_at, "au" to DrawableResIds.flag_au,
        "aw" to DrawableResIds.flag_aw, "az" to DrawableResIds.flag_az, "ba" to DrawableResIds.flag_ba,
        "bb" to DrawableResIds.flag_bb, "bd" to DrawableResIds.flag_bd, "be" to DrawableResIds.flag_be,
        "bf" to DrawableResIds.flag_bf, "bg" to DrawableResIds.flag_bg, "bh" to DrawableResIds.flag_bh,
        "bi" to DrawableResIds.flag_bi, "bj" to DrawableResIds.flag_bj, "bm" to DrawableResIds.flag_bm,
        "bn" to DrawableResIds.flag_bn, "bo" to DrawableResIds.flag_bo, "br" to DrawableResIds.flag_br,
        "bs" to DrawableResIds.flag_bs, "bt" to DrawableResIds.flag_bt, "bw" to DrawableResIds.flag_bw,
        "by" to DrawableResIds.flag_by, "bz" to DrawableResIds.flag_bz, "ca" to DrawableResIds.flag_ca,
        "ch" to DrawableResIds.flag_ch, "ci" to DrawableResIds.flag_ci, "cl" to DrawableResIds.flag_cl,
        "cm" to DrawableResIds.flag_cm, "cn" to DrawableResIds.flag_cn, "co" to DrawableResIds.flag_co,
        "cr" to DrawableResIds.flag_cr, "cu" to DrawableResIds.flag_cu, "cv" to DrawableResIds.flag_cv,
        "cy" to DrawableResIds.flag_cy, "cz" to DrawableResIds.flag_cz, "de" to DrawableResIds.flag_de,
        "dj" to DrawableResIds.flag_dj, "dk" to DrawableResIds.flag_dk, "do" to DrawableResIds.flag_do,
        "ec" to DrawableResIds.flag_ec, "ee" to DrawableResIds.flag_ee, "eg" to DrawableResIds.flag_eg,
        "er" to DrawableResIds.flag_er, "es" to DrawableResIds.flag_es, "et" to DrawableResIds.flag_et,
        "fi" to DrawableResIds.flag_fi, "fj" to DrawableResIds.flag_fj, "fm" to DrawableResIds.flag_fm,
        "fo" to DrawableResIds.flag_fo, "fr" to DrawableResIds.flag_fr, "ga" to DrawableResIds.flag_ga,
        "gb" to DrawableResIds.flag_gb, "gd" to DrawableResIds.flag_gd, "ge" to DrawableResIds.flag_ge,
        "gh" to DrawableResIds.flag_gh, "gi" to DrawableResIds.flag_gi, "gl" to DrawableResIds.flag_gl,
        "gm" to DrawableResIds.flag_gm, "gr" to DrawableResIds.flag_gr, "gt" to DrawableResIds.flag_gt,
        "hk" to DrawableResIds.flag_hk, "hn" to DrawableResIds.flag_hn, "hr" to DrawableResIds.flag_hr,
        "hu" to DrawableResIds.flag_hu, "ie" to DrawableResIds.flag_ie, "il" to DrawableResIds.flag_il,
        "in" to DrawableResIds.flag_in, "iran" to DrawableResIds.flag_iran, "iraq" to DrawableResIds.flag_iraq,
        "is" to DrawableResIds.flag_is, "it" to DrawableResIds.flag_it, "jm" to DrawableResIds.flag_jm,
        "jo" to DrawableResIds.flag_jo, "jp" to DrawableResIds.flag_jp, "ke" to DrawableResIds.flag_ke,
        "kn" to DrawableResIds.flag_kn, "kp" to DrawableResIds.flag_kp, "kr" to DrawableResIds.flag_kr,
        "kw" to DrawableResIds.flag_kw, "kz" to DrawableResIds.flag_kz, "la" to DrawableResIds.flag_la,
        "lb" to DrawableResIds.flag_lb, "li" to DrawableResIds.flag_li, "lr" to DrawableResIds.flag_lr,
        "lt" to DrawableResIds.flag_lt, "lu" to DrawableResIds.flag_lu, "lv" to DrawableResIds.flag_lv,
        "ma" to DrawableResIds.flag_ma, "mc" to DrawableResIds.flag_mc, "md" to DrawableResIds.flag_md,
        "me" to DrawableResIds.flag_me, "mg" to DrawableResIds.flag_mg, "mk" to DrawableResIds.flag_mk,
        "ml" to DrawableResIds.flag_ml, "mn" to DrawableResIds.flag_mn, "mo" to DrawableResIds.flag_mo,
        "mr" to DrawableResIds.flag_mr, "mt" to DrawableResIds.flag_mt, "mx" to DrawableResIds.flag_mx,
        "my" to DrawableResIds.flag_my, "mz" to DrawableResIds.flag_mz, "na" to DrawableResIds.flag_na,
        "ne" to DrawableResIds.flag_ne, "ng" to DrawableResIds.flag_ng, "ni" to DrawableResIds.flag_ni,
        "niue" to DrawableResIds.flag_niue, "nl" to DrawableResIds.flag_nl, "no" to DrawableResIds.flag_no,
        "np" to DrawableResIds.flag_np, "nr" to DrawableResIds.flag_nr, "nz" to DrawableResIds.flag_nz,
        "om" to DrawableResIds.flag_om, "pa" to DrawableResIds.flag_pa, "pe" to DrawableResIds.flag_pe,
        "pg" to DrawableResIds.flag_pg, "ph" to DrawableResIds.flag_ph, "pk" to DrawableResIds.flag_pk,
        "pl" to DrawableResIds.flag_pl, "pr" to DrawableResIds.flag_pr, "ps" to DrawableResIds.flag_ps,
        "pt" to DrawableResIds.flag_pt, "pw" to DrawableResIds.flag_pw, "py" to DrawableResIds.flag_py,
        "qa" to DrawableResIds.flag_qa, "ro" to DrawableResIds.flag_ro, "rs" to DrawableResIds.flag_rs,
        "ru" to DrawableResIds.flag_ru_white,
        "rw" to DrawableResIds.flag_rw, "sa" to DrawableResIds.flag_sa, "sc" to DrawableResIds.flag_sc,
        "sd" to DrawableResIds.flag_sd, "se" to DrawableResIds.flag_se, "sg" to DrawableResIds.flag_sg,
        "si" to DrawableResIds.flag_si, "sk" to DrawableResIds.flag_sk, "sl" to DrawableResIds.flag_sl,
        "sm" to DrawableResIds.flag_sm, "sn" to DrawableResIds.flag_sn, "so" to DrawableResIds.flag_so,
        "sv" to DrawableResIds.flag_sv, "tg" to DrawableResIds.flag_tg, "th" to DrawableResIds.flag_th,
        "tj" to DrawableResIds.flag_tj, "tm" to DrawableResIds.flag_tm, "tn" to DrawableResIds.flag_tn,
        "to" to DrawableResIds.flag_to, "tr" to DrawableResIds.flag_tr, "tt" to DrawableResIds.flag_tt,
        "tw" to DrawableResIds.flag_tw, "tz" to DrawableResIds.flag_tz, "ua" to DrawableResIds.flag_ua,
        "ug" to DrawableResIds.flag_ug, "us" to DrawableResIds.flag_us, "uy" to DrawableResIds.flag_uy,
        "uz" to DrawableResIds.flag_uz, "va" to DrawableResIds.flag_va, "ve" to DrawableResIds.flag_ve,
        "vi" to DrawableResIds.flag_vi, "vn" to DrawableResIds.flag_vn, "vu" to DrawableResIds.flag_vu,
        "ye" to DrawableResIds.flag_ye, "za" to DrawableResIds.flag_za, "zm" to DrawableResIds.flag_zm,
        "zw" to DrawableResIds.flag_zw
    )

    /**
     * Creates a [ReadOnlyProperty] backed by [SoftLazy]
     */
    fun <T> createLazy(lazyInit: () -> T): ReadOnlyProperty<Any?, T> = SoftLazy(lazyInit)

    /**
     * Keeps the value behind a [SoftReference], so the garbage collector may clear it;
     * the value is built again on the next access
     */
    private class SoftLazy<T>(private val init: () -> T) : ReadOnlyProperty<Any?, T> {

        // init runs once in the constructor, so the first table is built when createLazy is
        // called. For mappings, that happens while CountryFlagMappings is initialised, not on
        // first read.
        private var cachedValue = SoftReference(init())

        // get returns null once the garbage collector has cleared the reference; init then runs
        // again and its result replaces cachedValue, so each clearing costs one rebuild on the
        // next read. The rebuilt value is returned directly from init, so it cannot be cleared
        // between creation and return.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            cachedValue.get() ?: init().also { cachedValue = SoftReference(it) }
    }
}
