// Stand-in for the AWS API Gateway client runtime: turns client method calls into HTTP requests.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ApiClientHandler implements InvocationHandler {
    private static final Gson GSON = new Gson();

    private final String endpoint;
    private final String apiName;

    ApiClientHandler(String endpoint, String apiName) {
        this.endpoint = endpoint;
        this.apiName = apiName;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return apiName + "@" + endpoint;
            }
        }
        if (method.getName().equals("execute") && args != null && args.length == 1 && args[0] instanceof ApiRequest) {
            ApiRequest request = (ApiRequest) args[0];
            return call(request.getHttpMethod().name(), request.getPath(), request.getParameters(),
                    request.getHeaders(), request.getBody());
        }
        Operation operation = method.getAnnotation(Operation.class);
        if (operation == null) {
            throw new UnsupportedOperationException(method.getName() + " has no @Operation");
        }
        String path = operation.path();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        String body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Parameter parameter = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Parameter) parameter = (Parameter) annotation;
            }
            if (parameter == null) {
                body = GSON.toJson(args[i]);
            } else if (args[i] != null) {
                String value = String.valueOf(args[i]);
                switch (parameter.location()) {
                    case "path":
                        path = path.replace("{" + parameter.name() + "}", encode(value).replace("+", "%20"));
                        break;
                    case "query":
                        query.put(parameter.name(), value);
                        break;
                    case "header":
                        headers.put(parameter.name(), value);
                        break;
                }
            }
        }
        ApiResponse response = call(operation.method(), path, query, headers, body);
        if (method.getReturnType() == void.class) {
            return null;
        }
        String json = new String(read(response.getContent()), StandardCharsets.UTF_8);
        return GSON.fromJson(json, method.getGenericReturnType());
    }

    /** Makes the request; a non-2xx answer throws ApiClientException with its status code and body. */
    private ApiResponse call(String httpMethod, String path, Map<String, String> query, Map<String, String> headers,
                             String body) {
        StringBuilder url = new StringBuilder(baseUrl()).append(path);
        String separator = "?";
        for (Map.Entry<String, String> entry : query.entrySet()) {
            url.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            separator = "&";
        }
        // Requests go out unsigned and with no API key header, where the runtime's client adds a
        // SigV4 signature or an x-api-key header when its factory was given credentials or a key.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // HttpURLConnection knows no PATCH: it goes as POST with the usual override header
            if (httpMethod.equals("PATCH")) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                connection.setRequestMethod(httpMethod);
            }
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] content = stream == null ? new byte[0] : read(stream);
            Map<String, String> responseHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) responseHeaders.put(header.getKey(), String.join(",", header.getValue()));
            }
            String statusText = connection.getResponseMessage();
            connection.disconnect();
            if (status < 200 || status >= 300) {
                String text = new String(content, StandardCharsets.UTF_8);
                ApiClientException exception = new ApiClientException(text.isEmpty() ? statusText : text);
                exception.setStatusCode(status);
                exception.setServiceName(apiName);
                throw exception;
            }
            return new ApiResponse(status, statusText, responseHeaders, content);
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    /** The endpoint, or with api.base.url set, that URL's scheme and host with the endpoint's path. */
    private String baseUrl() {
        String base = System.getProperty("api.base.url");
        String url = endpoint;
        if (base != null && !base.isEmpty()) {
            String path = URI.create(endpoint).getRawPath();
            url = base.replaceAll("/+$", "") + (path == null ? "" : path);
        }
        return url.replaceAll("/+$", "");
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AmazonClientException("Unable to read HTTP answer: " + e.getMessage(), e);
        }
    }
}
