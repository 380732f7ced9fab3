/*
 * Collects client settings and plugin registrations before a client is built, then applies them to
 * that client. Repeated install calls for the same plugin key chain their configure blocks so all
 * run in call order, but only one installer is kept per key. runInstalls runs the installers in
 * first-registration order, then the custom blocks. Each installer prepares its plugin from the
 * chained block, installs it, and records the prepared data in the client's attributes.
 * addConfigBlock chains request setup into pipeline in the same way.
 */
package app.client

import app.coroutine2.RequestConfig
import app.plugin.BeldaZa
import app.plugin.ClientListener
import app.util.AttributeMaps
import app.util.PlatformInfo

class HttpClientConfig {
    private val pluginInstallers: MutableMap<Any, (HttpClient) -> Unit> = LinkedHashMap()
    private val pluginConfigs: MutableMap<Any, (Any) -> Unit> = LinkedHashMap()
    private val customConfigs: MutableMap<String, (Any) -> Unit> = LinkedHashMap()

    internal var pipeline: (RequestConfig) -> Unit = {}

    internal var expectSuccess: Boolean = true

    internal var useDefaultTransformers: Boolean = true

    var followRedirects: Boolean = false

    internal var debugMode: Boolean = PlatformInfo.instance.isDevelopmentMode()

    public fun addConfigBlock(block: RequestConfig.() -> Unit) {
        val oldPipeline = pipeline
        // Capturing the old pipeline keeps earlier blocks first: calling with A then B gives a
        // pipeline that runs A, then B.
        pipeline = { oldPipeline(it); block(it) }
    }

    fun <P : Any> install(
        plugin: BeldaZa<*, P, *>,
        configure: P.() -> Unit = {},
    ) {
        val previousConfig = pluginConfigs[plugin.key]
        @Suppress("UNCHECKED_CAST")
        pluginConfigs[plugin.key] = { o: Any -> previousConfig?.invoke(o); configure(o as P) }

        // A second install of the same key only adds its configure block; the first installer
        // stays in place.
        if (pluginInstallers.containsKey(plugin.key)) return

        pluginInstallers[plugin.key] = { client -> installPlugin(plugin, client) }
    }

    public fun addCustomConfig(key: String, block: Any.() -> Unit) {
        customConfigs[key] = block
    }

    fun runInstalls(client: HttpClient) {
        pluginInstallers.values.forEach { it(client) }
        customConfigs.values.forEach { it(client) }
    }

    private fun <B : Any, P : Any, F : Any> installPlugin(
        plugin: BeldaZa<B, P, F>,
        scope: HttpClient,
    ) {
        val registeredPlugin = scope.attributes.computeIfAbsent(ClientListener.installedPluginsKey()) { AttributeMaps.create(true) }
        // The chained block comes from the client's own config, not this instance; `!!` throws if
        // that config has no entry for the key.
        val config = scope.config.pluginConfigs[plugin.key]!!
        val pluginData = plugin.prepare(config)
        plugin.install(pluginData, scope)

        registeredPlugin.put(plugin.key, pluginData)
    }

    fun copyFrom(other: HttpClientConfig) {
        expectSuccess = other.expectSuccess
        useDefaultTransformers = other.useDefaultTransformers
        followRedirects = other.followRedirects

        // Entries from other replace entries with the same key here; pipeline and debugMode are
        // not copied.
        pluginInstallers.putAll(other.pluginInstallers)
        pluginConfigs.putAll(other.pluginConfigs)
        customConfigs.putAll(other.customConfigs)
    }
}
