/*
 * Merges the shop service with the other endpoint interfaces into one type, so a single
 * implementation exposes every declared call; ApiClient receives it by injection.
 */
package app.api2

import app.api.AldeViaApi
import app.api.CheckInApi
import app.api.CustomerAuthApi
import app.api.EmailSubscriptionApi
import app.api.OffersApi
import app.api.PagesApi
import app.api.PollsApi
import app.api.PrivacyConsentApi
import app.api.PushDeviceApi
import app.api.SearchApi
import app.api.SupportApi
import app.api.SystemApi
import app.api.extra.ExtraApiA
import app.api.extra.ExtraApiB
import app.api.extra.ExtraApiC
import app.api.extra.ExtraApiD
import app.api.extra.ExtraApiE
import app.api.extra.ExtraApiF
import app.api.extra.ExtraApiG
import app.api.extra.ExtraApiH
import app.api.extra.ExtraApiI
import api.endpoints.ArticleApi
import api.endpoints.ArticleListApi
import api.endpoints.CategoryApi
import api.endpoints.FilterApi
import api.endpoints.ManualApi
import api.endpoints.ReviewApi
import api.endpoints.TyreApi

/**
 * When two parent interfaces declare an abstract member with the same signature, Kotlin merges
 * them into one member. Conflicting return types for the same signature stop this interface from
 * compiling.
 */
interface CombinedApi :
    ApiService, ExtraApiA,
    CustomerAuthApi,
    CategoryApi, AldeViaApi, CheckInApi, ExtraApiB, ExtraApiC, ExtraApiD, ExtraApiE,
    ExtraApiF, ExtraApiG, EmailSubscriptionApi, FilterApi, PrivacyConsentApi,
    ExtraApiH,
    ArticleListApi,
    ArticleApi,
    ManualApi,
    ReviewApi,
    OffersApi,
    PollsApi,
    PushDeviceApi,
    SearchApi,
    PagesApi,
    SupportApi,
    SystemApi,
    ExtraApiI,
    TyreApi
