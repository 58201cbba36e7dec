package io.quarkus.runtime.generated;

import io.quarkus.resteasy.common.runtime.config.ThresholdConverter;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.smallrye.openapi.runtime.OpenApiConfigMapping;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import org.jboss.resteasy.microprofile.config.FilterConfigSource;
import org.jboss.resteasy.microprofile.config.ServletConfigSource;
import org.jboss.resteasy.microprofile.config.ServletContextConfigSource;

/**
 * Holds no fields and does all its work in configBuilder. Extending AbstractConfigBuilder gives it
 * the withDefaultValue, withConverter, withInterceptor, withSource and withMapping helpers, and
 * implementing SmallRyeConfigBuilderCustomizer lets SmallRye hand it the builder while the
 * configuration is being assembled.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Only registers entries on the builder and reads nothing, so an expression that cannot be
     * resolved, such as the one for rootApiKey, does not fail here; it fails later, when the
     * property is first read from the built configuration. The steps run in order: defaults, then
     * converters, the interceptor, sources and mappings.
     */
    @java.lang.Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-prefix", "false");
        // The * stands for any policy name, so a policy declared under
        // quarkus.management.auth.policy.admin with no permission-class of its own gets
        // io.quarkus.security.StringPermission from this entry.
        withDefaultValue(builder, "quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.banner.enabled", "true");
        // JBoss LogManager pattern: %d is the timestamp with milliseconds, %-5p the level padded
        // to five characters, %c{3.} the category with its leading segments shortened, %t the
        // thread, %s the message, %e the exception and %n a newline.
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.json", "true");
        // With block, a caller that logs while the async queue is full waits for space instead of
        // dropping the record.
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.overflow", "block");
        withDefaultValue(builder, "quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        // A bare number with no unit suffix, read as a byte count.
        withDefaultValue(builder, "quarkus.http.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json.date-format", "default");
        withDefaultValue(builder, "quarkus.log.syslog.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        // Each named log filter that sets no target-level of its own re-levels its matching
        // messages to DEBUG. The DnsServerAddressStreamProviders filter sets WARN instead, and the
        // PlatformDependent0 filter sets TRACE.
        withDefaultValue(builder, "quarkus.log.filter.*.target-level", "DEBUG");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.http.traffic-shaping.enabled", "false");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.http.access-log.category", "io.quarkus.http.access-log");
        // The double quotes keep the dotted class name as one key segment, so the filter is named
        // io.vertx.core.impl.ContextImpl and not split into several nested segments.
        withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        withDefaultValue(builder, "quarkus.log.syslog.protocol", "tcp");
        // The management interface listens on 9000, separate from the main HTTP port; tests use
        // 9001 instead, just as the main listener uses 8081 for tests.
        withDefaultValue(builder, "quarkus.management.port", "9000");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        withDefaultValue(builder, "quarkus.log.file.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.http.body.merge-form-attributes", "true");
        // DurationConverter reads a plain integer as seconds, so this grace period is one second.
        withDefaultValue(builder, "quarkus.scheduler.overdue-grace-period", "1");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.facility", "user-level");
        withDefaultValue(builder, "quarkus.log.file.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.management.limits.max-chunk-size", "8192");
        withDefaultValue(builder, "quarkus.log.file.json", "true");
        withDefaultValue(builder, "quarkus.management.accept-backlog", "-1");
        // The comma-separated text is read as a list of three prefixes, and a message matching any
        // one of them is re-leveled to TRACE by the target-level entry for the same category.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder, "quarkus.management.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.log.file.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.scheduler.enabled", "true");
        // ${java.io.tmpdir} is expanded when the property is read, so with a temp directory of
        // /tmp the uploads go to /tmp/uploads.
        withDefaultValue(builder, "quarkus.http.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "quarkus.log.console.json", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        // The console handler accepts every level, so what reaches it is limited by the logger
        // levels, with the root at INFO from quarkus.log.level.
        withDefaultValue(builder, "quarkus.log.console.level", "ALL");
        withDefaultValue(builder, "quarkus.log.syslog.async", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-name", "quarkus-credential");
        withDefaultValue(builder, "quarkus.log.file.async.overflow", "block");
        withDefaultValue(builder, "quarkus.log.syslog.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.log.syslog.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.management.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.case-sensitive", "false");
        // With no profile set elsewhere, prod is active, so none of the %dev. entries below apply
        // at runtime.
        withDefaultValue(builder, "quarkus.profile", "prod");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.add-secure-for-none", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.login-page", "/login.html");
        withDefaultValue(builder, "quarkus.http.body.delete-uploaded-files-on-end", "true");
        // Only these two protocol versions are offered; a client that supports only older versions
        // fails the handshake.
        withDefaultValue(builder, "quarkus.http.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.enable", "false");
        withDefaultValue(builder, "quarkus.management.body.delete-uploaded-files-on-end", "true");
        withDefaultValue(builder, "quarkus.management.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-same-site", "strict");
        withDefaultValue(builder, "quarkus.management.body.merge-form-attributes", "true");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        withDefaultValue(builder, "quarkus.log.console.enable", "true");
        // ISO-8601 duration: thirty minutes for the form login session.
        withDefaultValue(builder, "quarkus.http.auth.form.timeout", "PT30M");
        withDefaultValue(builder, "quarkus.log.console.json.pretty-print", "false");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        withDefaultValue(builder, "quarkus.http.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.log.syslog.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.overflow", "block");
        // The colon with nothing after it gives the expression an empty fallback, so defaultApiKey
        // still resolves when TELRORIX_PUBLIC_API_KEY is unset, unlike rootApiKey.
        withDefaultValue(builder, "defaultApiKey", "${TELRORIX_PUBLIC_API_KEY:}");
        withDefaultValue(builder, "quarkus.http.body.preallocate-body-buffer", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-prefix", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-initial-line-length", "4096");
        withDefaultValue(builder, "quarkus.servlet.max-parameters", "1000");
        withDefaultValue(builder, "quarkus.log.console.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.log.syslog.json.additional-field.*.type", "string");
        withDefaultValue(builder, "quarkus.management.handle-100-continue-automatically", "false");
        withDefaultValue(builder, "quarkus.http.http2", "true");
        withDefaultValue(builder, "quarkus.http.record-request-start-time", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.darken", "0");
        withDefaultValue(builder, "quarkus.http.test-port", "8081");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.async.overflow", "block");
        withDefaultValue(builder, "quarkus.swagger-ui.enable", "true");
        withDefaultValue(builder, "quarkus.smallrye-openapi.enable", "true");
        withDefaultValue(builder, "quarkus.http.tcp-cork", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.log.file.json.print-details", "false");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-interrupt", "10");
        withDefaultValue(builder, "quarkus.http.accept-backlog", "-1");
        withDefaultValue(builder, "quarkus.management.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.file.level", "ALL");
        // Differs from the file and syslog formats: it omits milliseconds, shortens the category
        // to %c{2.}, and inserts the MDC value trackingId through %X{trackingId}.
        withDefaultValue(builder, "quarkus.log.console.format", "%d{yyyy-MM-dd HH:mm:ss} %-5p [%c{2.}] (%t) %X{trackingId} %s%e%n");
        withDefaultValue(builder, "quarkus.log.handler.file.*.level", "ALL");
        withDefaultValue(builder, "quarkus.http.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.limits.max-form-attribute-size", "2048");
        withDefaultValue(builder, "quarkus.log.file.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.management.test-port", "9001");
        withDefaultValue(builder, "quarkus.http.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.http.cors", "true");
        withDefaultValue(builder, "quarkus.http.http2-push-enabled", "true");
        withDefaultValue(builder, "quarkus.debug.print-startup-times", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async", "false");
        withDefaultValue(builder, "quarkus.thread-pool.prefill", "true");
        withDefaultValue(builder, "quarkus.http.host", "${TELRORIX_HOST:0.0.0.0}");
        // Only ERROR and above is logged from this category; quarkus.log.category.*.level, set to
        // inherit, gives other categories their parent's level.
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.http.cors.origins", "${TELRORIX_CORS_ORIGINS:http://localhost:8080}");
        withDefaultValue(builder, "quarkus.log.syslog.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.log.syslog.enable", "false");
        // DurationConverter adds the PT prefix to a number followed by a time unit, so 30M becomes
        // PT30M, thirty minutes.
        withDefaultValue(builder, "quarkus.http.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.http.header.*.path", "/*");
        // MemorySizeConverter multiplies by powers of 1024, so 4G is 4 × 1024³ = 4294967296 bytes.
        // The management interface is capped far lower, at 10240K.
        withDefaultValue(builder, "quarkus.http.limits.max-body-size", "4G");
        withDefaultValue(builder, "quarkus.thread-pool.keep-alive-time", "30");
        withDefaultValue(builder, "quarkus.log.console.async", "false");
        withDefaultValue(builder, "quarkus.log.level", "INFO");
        withDefaultValue(builder, "quarkus.log.handler.file.*.path", "quarkus.log");
        // 20 × 1024 = 20480 bytes for all request headers combined.
        withDefaultValue(builder, "quarkus.http.limits.max-header-size", "20K");
        // Without TELRORIX_HTTP_LISTENER, plain HTTP requests are disabled in every profile except
        // dev, where the %dev. entry supplies enabled.
        withDefaultValue(builder, "quarkus.http.insecure-requests", "${TELRORIX_HTTP_LISTENER:disabled}");
        withDefaultValue(builder, "quarkus.log.handler.console.*.stderr", "false");
        withDefaultValue(builder, "quarkus.thread-pool.core-threads", "1");
        withDefaultValue(builder, "quarkus.http.access-log.enabled", "true");
        withDefaultValue(builder, "quarkus.http.same-site-cookie.*.enable-client-checker", "true");
        withDefaultValue(builder, "quarkus.http.tcp-fast-open", "false");
        // Under the dev profile this key takes the place of quarkus.http.insecure-requests, so a
        // developer gets plain HTTP without setting TELRORIX_HTTP_LISTENER.
        withDefaultValue(builder, "%dev.quarkus.http.insecure-requests", "enabled");
        withDefaultValue(builder, "quarkus.management.limits.max-header-size", "20K");
        // Rotation keeps up to five earlier files next to the current log once it passes 10M.
        withDefaultValue(builder, "quarkus.log.file.rotation.max-backup-index", "5");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.log.syslog.facility", "user-level");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.protocol", "tcp");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "quarkus.http.auth.form.http-only-cookie", "false");
        withDefaultValue(builder, "quarkus.log.syslog.use-counting-framing", "false");
        withDefaultValue(builder, "quarkus.management.body.handle-file-uploads", "true");
        withDefaultValue(builder, "quarkus.management.auth.policy.*.roles-allowed", "**");
        withDefaultValue(builder, "quarkus.http.body.handle-file-uploads", "true");
        // Under dev the SSL port is 8442 and TELRORIX_HTTPS_PORT is ignored, while the test SSL
        // port stays 8444.
        withDefaultValue(builder, "%dev.quarkus.http.ssl-port", "8442");
        withDefaultValue(builder, "quarkus.http.domain-socket", "/var/run/io.quarkus.app.socket");
        withDefaultValue(builder, "quarkus.http.static-resources.enable-range-support", "true");
        withDefaultValue(builder, "quarkus.http.static-resources.max-age", "24H");
        withDefaultValue(builder, "quarkus.log.syslog.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.thread-pool.growth-resistance", "0");
        // Same rule as rootApiKey: TELRORIX_STORE_FILE has no fallback, so reading storeFile fails
        // while the variable is unset.
        withDefaultValue(builder, "storeFile", "${TELRORIX_STORE_FILE}");
        withDefaultValue(builder, "quarkus.http.static-resources.max-cache-size", "10000");
        withDefaultValue(builder, "quarkus.http.host-enabled", "true");
        withDefaultValue(builder, "quarkus.management.header.*.path", "/*");
        withDefaultValue(builder, "quarkus.management.domain-socket-enabled", "false");
        // Not a quarkus key and not covered by any mapping registered here; the string 30m is
        // stored as is and converted only when it is read, into whatever type the reader asks for.
        // closeContainersOlderThan works the same way.
        withDefaultValue(builder, "checkContainersEvery", "30m");
        withDefaultValue(builder, "quarkus.http.static-resources.include-hidden", "true");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async", "false");
        withDefaultValue(builder, "quarkus.http.auth.form.cookie-path", "/");
        withDefaultValue(builder, "quarkus.http.auth.form.landing-page", "/index.html");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.endpoint", "localhost:514");
        // 10240 × 1024 = 10485760 bytes, ten mebibytes, the body limit on the management interface
        // only.
        withDefaultValue(builder, "quarkus.management.limits.max-body-size", "10240K");
        withDefaultValue(builder, "quarkus.http.tcp-quick-ack", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.console.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.syslog.truncate", "true");
        withDefaultValue(builder, "quarkus.log.syslog.json.print-details", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.xnio\".if-starts-with", "XNIO version");
        withDefaultValue(builder, "quarkus.log.console.stderr", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.enable", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.management.body.uploads-directory", "${java.io.tmpdir}/uploads");
        withDefaultValue(builder, "quarkus.http.static-resources.index-page", "index.html");
        withDefaultValue(builder, "quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async", "false");
        // Browser scripts making cross-origin calls can read only these four response headers
        // beyond the standard ones CORS already exposes.
        withDefaultValue(builder, "quarkus.http.cors.exposed-headers", "ttl,eol,api-key,version");
        // Each category passes its records on to its parent's handlers as well as its own, unless
        // it sets this to false.
        withDefaultValue(builder, "quarkus.log.category.*.use-parent-handlers", "true");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.log.console.json.date-format", "default");
        // Sixty seconds, written with a lowercase unit.
        withDefaultValue(builder, "quarkus.http.read-timeout", "60s");
        withDefaultValue(builder, "quarkus.http.access-log.rotate", "true");
        withDefaultValue(builder, "quarkus.http.proxy.forwarded-host-header", "X-Forwarded-Host");
        withDefaultValue(builder, "quarkus.http.handle-100-continue-automatically", "false");
        // Without TELRORIX_LOG_DIR and with no fallback, this expression cannot be resolved. Access
        // logging is on and writes to file by default, so it reads this directory.
        withDefaultValue(builder, "quarkus.http.access-log.log-directory", "${TELRORIX_LOG_DIR}");
        // %h is the remote host, %t the time, %r the request line, %s the status, %b the bytes
        // sent, %m the method, %{i,Name} a request header, and %D the request duration. The
        // trackingId header appears here, and the console format prints the MDC value of the same
        // name.
        withDefaultValue(builder, "quarkus.http.access-log.pattern", "%h %l %u %t \"%r\" %s %b %m \"%{i,Referer}\" \"%{i,User-Agent}\" \"%{i,trackingId}\" %D");
        withDefaultValue(builder, "quarkus.management.proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        withDefaultValue(builder, "quarkus.log.handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.management.limits.max-initial-line-length", "4096");
        // When a build-time property differs at runtime, the mismatch is logged as a warning and
        // startup continues.
        withDefaultValue(builder, "quarkus.configuration.build-time-mismatch-at-runtime", "warn");
        withDefaultValue(builder, "quarkus.management.host-enabled", "true");
        withDefaultValue(builder, "quarkus.http.so-reuse-port", "false");
        // 1M becomes PT1M, one minute, the longest the pool waits at shutdown; shutdown-interrupt
        // and shutdown-check-interval are plain numbers, read as 10 and 5 seconds.
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-timeout", "1M");
        withDefaultValue(builder, "quarkus.http.auth.form.redirect-after-login", "true");
        // Each category with no level of its own takes its parent's level, ending at
        // quarkus.log.level.
        withDefaultValue(builder, "quarkus.log.category.*.level", "inherit");
        withDefaultValue(builder, "quarkus.log.syslog.level", "ALL");
        withDefaultValue(builder, "quarkus.thread-pool.shutdown-check-interval", "5");
        withDefaultValue(builder, "quarkus.http.access-log.log-suffix", ".log");
        withDefaultValue(builder, "quarkus.http.auth.form.username-parameter", "j_username");
        // OFF silences this category completely, whatever the handler levels are.
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        withDefaultValue(builder, "quarkus.log.handler.console.*.level", "ALL");
        withDefaultValue(builder, "quarkus.log.console.async.overflow", "block");
        withDefaultValue(builder, "quarkus.management.ssl.sni", "false");
        withDefaultValue(builder, "quarkus.log.file.rotation.max-file-size", "10M");
        withDefaultValue(builder, "quarkus.http.auth.form.password-parameter", "j_password");
        withDefaultValue(builder, "quarkus.http.access-log.log-to-file", "true");
        withDefaultValue(builder, "quarkus.management.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.log.console.json.print-details", "false");
        // Without TELRORIX_HTTPS_PORT the TLS listener uses 443 outside dev.
        withDefaultValue(builder, "quarkus.http.ssl-port", "${TELRORIX_HTTPS_PORT:443}");
        // With the .log suffix, the access log file is named telrorix-access.log in the log
        // directory, and it is rotated because rotation is on.
        withDefaultValue(builder, "quarkus.http.access-log.base-file-name", "telrorix-access");
        withDefaultValue(builder, "quarkus.log.file.enable", "false");
        withDefaultValue(builder, "quarkus.log.handler.console.*.async.overflow", "block");
        // Under the dev profile the HTTP port is fixed at 8080 and TELRORIX_HTTP_PORT is not
        // consulted. The dev SSL port entry works the same way.
        withDefaultValue(builder, "%dev.quarkus.http.port", "8080");
        withDefaultValue(builder, "quarkus.log.file.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.http.domain-socket-enabled", "false");
        withDefaultValue(builder, "quarkus.management.idle-timeout", "30M");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.block-on-reconnect", "false");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.level", "ALL");
        withDefaultValue(builder, "quarkus.log.file.rotation.rotate-on-boot", "true");
        withDefaultValue(builder, "quarkus.log.console.json.zone-id", "default");
        withDefaultValue(builder, "quarkus.log.console.json.exception-output-type", "detailed");
        withDefaultValue(builder, "quarkus.log.handler.syslog.*.truncate", "true");
        withDefaultValue(builder, "quarkus.log.file.path", "quarkus.log");
        withDefaultValue(builder, "quarkus.log.syslog.json.date-format", "default");
        // Also outside the quarkus namespace; 10m is kept as text until read.
        withDefaultValue(builder, "closeContainersOlderThan", "10m");
        withDefaultValue(builder, "quarkus.http.auth.form.error-page", "/error.html");
        withDefaultValue(builder, "quarkus.log.handler.console.*.enable", "true");
        withDefaultValue(builder, "quarkus.http.proxy.proxy-address-forwarding", "false");
        withDefaultValue(builder, "quarkus.log.handler.file.*.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.http.static-resources.cache-entry-timeout", "30S");
        // Filters that give no prefix of their own take the value inherit.
        withDefaultValue(builder, "quarkus.log.filter.*.if-starts-with", "inherit");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        // ISO-8601: the form credential cookie is renewed after one minute.
        withDefaultValue(builder, "quarkus.http.auth.form.new-cookie-interval", "PT1M");
        withDefaultValue(builder, "quarkus.log.filter.\"org.xnio.nio\".if-starts-with", "XNIO NIO Implementation Version");
        withDefaultValue(builder, "quarkus.http.static-resources.caching-enabled", "true");
        withDefaultValue(builder, "quarkus.http.test-ssl-port", "8444");
        withDefaultValue(builder, "quarkus.management.domain-socket", "/var/run/io.quarkus.management.socket");
        withDefaultValue(builder, "quarkus.log.handler.file.*.rotation.max-backup-index", "5");
        // No fallback follows the variable name, so reading rootApiKey fails when
        // TELRORIX_ROOT_API_KEY is unset; the store file and the access-log directory entries
        // behave the same way.
        withDefaultValue(builder, "rootApiKey", "${TELRORIX_ROOT_API_KEY}");
        // Without TELRORIX_HTTP_PORT the port is 80, and without TELRORIX_HTTPS_PORT the SSL port is
        // 443. Binding below 1024 usually needs extra privileges on Unix-like systems.
        withDefaultValue(builder, "quarkus.http.port", "${TELRORIX_HTTP_PORT:80}");
        // Each converter turns stored strings into one target type when a mapped property is read,
        // for example MemorySizeConverter for 20K or DurationConverter for 30M. Registering them
        // here makes them available to every property of the matching type.
        withConverter(builder, new LocaleConverter());
        withConverter(builder, new LevelConverter());
        withConverter(builder, new CharsetConverter());
        withConverter(builder, new RegexConverter());
        withConverter(builder, new TrustedProxyCheckPartConverter());
        withConverter(builder, new CidrAddressConverter());
        withConverter(builder, new MemorySizeConverter());
        // Comes from the RESTEasy common runtime, unlike the core converters above it, and serves
        // that extension's threshold properties.
        withConverter(builder, new ThresholdConverter());
        withConverter(builder, new InetSocketAddressConverter());
        withConverter(builder, new InetAddressConverter());
        withConverter(builder, new ZoneIdConverter());
        withConverter(builder, new DurationConverter());
        withConverter(builder, new PathConverter());
        // The interceptor sits in the lookup path and can supply or rewrite values for
        // smallrye-openapi properties as they are read.
        withInterceptor(builder, new OpenApiConfigMapping());
        // These three sources come from the RESTEasy MicroProfile config library and add filter,
        // servlet and servlet context parameters as property sources next to the defaults.
        withSource(builder, new FilterConfigSource());
        withSource(builder, new ServletConfigSource());
        withSource(builder, new ServletContextConfigSource());
        // A factory rather than a source: SmallRye asks it for sources, which it builds from
        // properties files at the locations listed in the configuration.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each mapping names an interface by its class-name string and binds it to a prefix, so
        // LaunchConfig reads keys under quarkus.launch.
        withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        withMapping(builder, "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        // Two mappings, ConfigConfig here and InitRuntimeConfig below, share the root prefix
        // quarkus; each reads only the keys its own interface declares under that prefix.
        withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
    }
}
