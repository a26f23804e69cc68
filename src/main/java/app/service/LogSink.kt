/*
 * Several small factory and provider interfaces are implemented in one class, and the kind field
 * picks a variant inside some methods. The companion sends each log call to every sink in
 * LogSinkRegistry. For credentials, fetchCredentials checks the HTTP status, reads and parses the
 * JSON body, and passes the result to finishCredentials to build the credential object.
 * resolveEndpoint turns endpoint parameters into an Endpoint, using either the region's partition
 * or a custom URL. The remaining methods each build one object per call; the only shared state is
 * the Firelog factory, created lazily in FirelogConfigStore.
 */
package app.service

import android.util.Log

import androidx.datastore.preferences.protobuf.O_2

import app.analytics.screen.AttributeFactory
import app.analytics.screen.BodyReader
import app.analytics.screen.HostValidator
import app.analytics.screen.SizeFactory
import app.analytics.screen.StatusChecks
import app.credentials.CredentialsErrors
import app.credentials.CredentialsSuccess
import app.orders.ui.CredentialsFactory
import app.orders.ui.CredentialsParser

import components.ComponentContainer
import crypto.CipherFactory
import endpointinfo.EndpointAttributes
import endpointparams.EndpointParameters
import endpointparams.EndpointProvider
import endpointrules.EndpointProviderException
import endpoints.Endpoint
import errors.ClientException
import firebase.AppContext
import firelog.FirelogComponent
import geometry.Offset
import graphics.Outline
import graphics.RectangleOutline
import graphics.Shape
import http.HttpCall
import httpserde.ResponseDeserializer
import logging.Logger
import logging.LoggerFactory
import modules.ModuleComponent
import net.Url
import options.OptionDefaults
import options.Options
import options.OptionsBuilder
import reflection.ObjectConstructor
import regions.DefaultPartitions
import registry.ComponentFactory
import serde.JsonDeserializer
import sinks.LogSinkRegistry
import tasks.FailureListener
import unit.Density
import unit.LayoutDirection

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.Arrays
import java.util.TreeMap

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * kind is checked in createComponent (1 against any other value), createCollection (19) and
 * toString (5); every other value gets the default branch.
 */
class LogSink(@JvmField val kind: Int) : CipherFactory, ResponseDeserializer, Shape, ComponentFactory,
    EndpointProvider, FailureListener, LoggerFactory, ObjectConstructor {
    companion object {
        @JvmField
        var instance: LogSink? = null

        @JvmStatic
        fun logDebug(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                // Each sink gets its own copy of the arguments, so one sink changing the array
                // cannot affect what the next sink receives. An empty registry means nothing is
                // logged.
                val copy = Arrays.copyOf(message, message.size)
                sink.logDebug(*copy)
            }

        }

        @JvmStatic
        fun logError(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                val copy = Arrays.copyOf(message, message.size)
                sink.logError(*copy)
            }

        }

        @JvmStatic
        fun logInfo(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                val copy = Arrays.copyOf(message, message.size)
                sink.logInfo(*copy)
            }

        }

        @JvmStatic
        fun logWarning(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                val copy = Arrays.copyOf(message, message.size)
                sink.logWarning(*copy)
            }

        }

        @JvmStatic
        fun logVerbose(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                val copy = Arrays.copyOf(message, message.size)
                sink.logVerbose(*copy)
            }

        }

        @JvmStatic
        fun logWtf(vararg message: Any?) {
            for (sink in LogSinkRegistry.sinks) {
                val copy = Arrays.copyOf(message, message.size)
                sink.logWtf(*copy)
            }

        }
    }

    /**
     * The no-argument constructor fixes kind at 15, so createComponent takes the Firelog path,
     * createCollection returns an ArrayList and toString uses the default.
     */
    constructor() : this(15) {
        OptionsBuilder()
        val options = Options()
        options.primary = OptionDefaults.primary
        options.secondary = OptionDefaults.secondary
        options.flags = 0
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(s: String, provider: Provider?): Any {
        // With no provider, the transformation is looked up across all installed providers;
        // otherwise it must come from the given provider. Either call throws the declared
        // exceptions for an unknown algorithm or padding.
        if (provider == null) {
            val cipher2 = Cipher.getInstance(s)
            return cipher2
        }

        val cipher = Cipher.getInstance(s, provider)
        return cipher
    }

    /**
     * The name is ignored, and every call returns the same H object.
     */
    override fun getLogger(str: String): Logger {
        val nOPLogger = org.slf4j.helpers.b_2.H
        return nOPLogger
    }


    override suspend fun fetchCredentials(endpoint: HttpCall): Any {
        val response = endpoint.response
        // Any non-success status goes to CredentialsErrors.raise before the body is read.
        if (!StatusChecks.isSuccess(response.status)) {
            CredentialsErrors.raise(response)
        }
        // A missing body is treated as an error, not as empty credentials.
        val bytes = BodyReader.readAll(response.body)
            ?: throw ClientException("HTTP credentials response did not contain a payload", null)
        val parsed = CredentialsParser.parse(JsonDeserializer(bytes))
        return finishCredentials(parsed)
    }

    private fun finishCredentials(response: Any?): Any {
        // Any parse result other than CredentialsSuccess, null included, ends here with a format
        // error.
        if (response !is CredentialsSuccess) {
            throw ClientException("HTTP credentials response was not of expected format", null)
        }
        // The parsed fields pass through unchanged, with the constant EcsContainer inserted before
        // accountId.
        return CredentialsFactory.create(
            response.accessKeyId,
            response.secretAccessKey,
            response.sessionToken,
            response.expiration,
            "EcsContainer",
            response.accountId
        )
    }

    override fun createDataSource(j: Long, l: LayoutDirection, l2: Density): Outline {
        // Layout direction and density are ignored; the outline is always a rectangle anchored at
        // Offset.zero and sized by j.
        return RectangleOutline(SizeFactory.rect(Offset.zero, j))
    }

    override fun createComponent(endpoint: ComponentContainer): Any {
        // Every kind except 1, the default 15 included, builds a Firelog component; kind 1 only
        // asks the container for AppContext and returns a ModuleComponent.
        if (this.kind != 1) {
            endpoint.get(AppContext::class.java)
            val lock = FirelogConfigStore::class.java
            synchronized(lock) {
                val i = 1 or 2
                // Both required properties are always set, so this check never fails.
                if (i != 3) {
                    val sb = StringBuilder()
                    if ((i and 1) == 0) {
                        sb.append(" enableFirelog")
                    }
                    if ((i and 2) == 0) {
                        sb.append(" firelogEventType")
                    }
                    throw IllegalStateException("Missing required properties:" + sb.toString())
                }
                val options = FirelogOptions()
                // This re-enters the monitor already held on the same class object; JVM monitors
                // are reentrant, so the thread does not block itself.
                synchronized(lock) {
                    // Because the check and the creation both happen under the class lock, two
                    // threads cannot each create the factory.
                    if (FirelogConfigStore.factory == null) {
                        FirelogConfigStore.factory = FirelogConfigFactory(0)
                    }
                    // The cast throws ClassCastException if the factory returns anything other
                    // than a FirelogConfig.
                    FirelogConfigStore.factory!!.create(options) as FirelogConfig
                }
            }
            return FirelogComponent(0)
        }
        endpoint.get(AppContext::class.java)
        return ModuleComponent(0)
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    override fun createCollection(): Any {
        val collection: Any
        // Kind 19 gets a new empty TreeMap and every other kind a new empty ArrayList, so callers
        // never share a container.
        if (this.kind != 19) {
            collection = ArrayList<Any?>()
        } else {
            collection = TreeMap<Any?, Any?>()
        }
        return collection
    }

    override suspend fun resolveEndpoint(params: Any): Endpoint {
        val endpointParams = params as EndpointParameters
        val urlParser = Url.Companion
        val customEndpoint = endpointParams.endpoint
        val useDualStack = endpointParams.useDualStack
        val useFips = endpointParams.useFips
        // Without a custom endpoint, a region is required and must match a known partition. With a
        // custom endpoint, FIPS and dual-stack are rejected instead.
        if (customEndpoint == null) {
            val region = endpointParams.region
            if (region != null) {
                val partition = HostValidator.resolve(region, DefaultPartitions.all)
                if (partition != null) {
                    val dualStackSuffix = partition.dualStackDnsSuffix
                    val supportsDualStack = partition.supportsDualStack
                    val supportsFips = partition.supportsFips
                    // The Boolean? values are compared with true, so null counts as off for the
                    // options and as unsupported for the partition. Both options together need
                    // both kinds of support.
                    if (useFips == true && useDualStack == true) {
                        if (supportsFips != true || supportsDualStack != true) {
                            throw EndpointProviderException("FIPS and DualStack are enabled, but this partition does not support one or both", 0)
                        }
                        // Example: region us-west-2 with both options on and full support gives
                        // the pieces cognito-idp-fips., us-west-2, '.', and the partition's
                        // dualStackDnsSuffix.
                        return Endpoint(O_2.d("https://cognito-idp-fips.", region, '.', dualStackSuffix, urlParser))
                    }
                    val dnsSuffix = partition.dnsSuffix
                    if (useFips == true) {
                        if (supportsFips != true) {
                            throw EndpointProviderException("FIPS is enabled but this partition does not support FIPS", 0)
                        }
                        return Endpoint(O_2.d("https://cognito-idp-fips.", region, '.', dnsSuffix, urlParser))
                    }
                    if (useDualStack == true) {
                        if (supportsDualStack != true) {
                            throw EndpointProviderException("DualStack is enabled but this partition does not support DualStack", 0)
                        }
                        return Endpoint(O_2.d("https://cognito-idp.", region, '.', dualStackSuffix, urlParser))
                    }
                    // With neither option on, no support check is needed, and the plain prefix and
                    // dnsSuffix are used.
                    return Endpoint(O_2.d("https://cognito-idp.", region, '.', dnsSuffix, urlParser))
                }
            }
            // This is reached both when region is null and when no partition matches it.
            throw EndpointProviderException("Invalid Configuration: Missing Region", 0)
        }
        if (useFips == true) {
            throw EndpointProviderException("Invalid Configuration: FIPS and custom endpoint are not supported", 0)
        }
        if (useDualStack == true) {
            throw EndpointProviderException("Invalid Configuration: Dualstack and custom endpoint are not supported", 0)
        }
        val url = Url.parse(customEndpoint)
        val attributes = AttributeFactory.mutableAttributes()
        // The attribute marks the result as coming from a custom endpoint; no partition data is
        // attached.
        attributes.set(EndpointAttributes.customEndpoint, true)
        return Endpoint(url, null, attributes)
    }

    override fun toString(): String {
        val str: String
        // Only kind 5 reports RectangleShape; every other kind uses Object's default string.
        if (this.kind != 5) {
            str = super.toString()
        } else {
            str = "RectangleShape"
        }
        return str
    }
}
