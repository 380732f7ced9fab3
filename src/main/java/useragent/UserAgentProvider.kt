package useragent

import java.util.regex.Pattern

public object UserAgentProvider {
    
    public fun getUserAgent(): String {
        val defaultUserAgent = System.getProperty("http.agent")
        
        // A missing or blank system agent yields an empty string, without the prefix.
        if (defaultUserAgent.isNullOrBlank()) {
            return ""
        }
        
        val appName = "com.example.kit".substringAfterLast(".")
        val version = "1.24.0"
        val code = "50"
        val reverseUserAgent = "S/$appName; V/$version; K/$code"
        
        // Appends the app info inside the last parenthesised part of the system user agent
        val regex = Pattern.compile(".*\\((.*)\\)")
        val matcher = regex.matcher(defaultUserAgent)
        
        // The greedy match runs through the last ")". For example, "Dalvik/2.1.0 (Linux; Android
        // 13)" becomes "Partshop-Android Dalvik/2.1.0 (Linux; Android 13; S/kit; V/1.24.0; K/50)".
        return if (matcher.find() && matcher.groupCount() > 0) {
            val uaPartInParen = matcher.group(1)
            val uaPartInParenWithReverseUA = uaPartInParen + "; " + reverseUserAgent
            "Partshop-Android " + defaultUserAgent.replaceRange(matcher.start(1), matcher.end(1), uaPartInParenWithReverseUA)
        } else {
            "Partshop-Android $defaultUserAgent"
        }
    }
}
