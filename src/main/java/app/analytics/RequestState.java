/*
 * Wraps a d0_2 request in trace state, reading the URL, host and method from the request's fields
 * and estimating byte counts from the exchange reached through the response's t field.
 * computeSizes sums lengths of the method, path, status, message and headers into requestBytes and
 * responseBytes. If any of those reads throws an Exception, both are set to -1.
 */
package app.analytics;

import crash.DebugFlags;
import util.UrlEncoder;

import java.util.List;
import java.util.Map;

import sg.d0_2;
import sg.h0_2;

public class RequestState extends AbstractRequestState {

    public d0_2 request;

    public RequestState(d0_2 request, TracedCall call, CallPhase phase, int seq) {
        super(call, phase, seq);
        this.request = request;
    }

    @Override
    public String getRequestType() {
        // Returns "NA" only when request is null; the other accessors read request without this
        // check.
        return request == null ? "NA" : d0_2.class.getSimpleName();
    }

    @Override
    public String getUrl() {
        return UrlEncoder.encode(request.b.j);
    }

    @Override
    public String getHost() {
        return request.b.e;
    }

    @Override
    public String getMethod() {
        return request.c;
    }


    /**
     * Each value line counts value length plus key length plus 4, e.g. {"Accept": ["a", "b"]}
     * gives (1 + 6 + 4) * 2 = 22. An empty map gives 0.
     */
    public final long sumHeaderBytes(Map<String,List<String>> headers) {
        long ret = 0;
        for (Map.Entry<String,List<String>> ent : headers.entrySet()) {
            final long keyPart = ent.getKey().length() + 4;
            // the key and separator are counted once per value line
            for (String s: ent.getValue()) {
               ret += s.length() + keyPart;
            }
            // For Content-Length the parsed first value is added as body bytes, e.g. a value of
            // "10" gives 2 + 14 + 4 + 10 = 30. A value that fails to parse adds no body bytes.
            if ("Content-Length".equalsIgnoreCase(ent.getKey())) {
                if (ent.getValue().size() > 0) {
                    try {
                        long contentLength = Long.parseLong(ent.getValue().get(0));
                        ret += contentLength;
                    } catch (NumberFormatException e) {
                        if (DebugFlags.enabled) {
                            UrlEncoder.logWarning("caa-aOkRequestStateParms", "invalid content length", e);
                        }
                    }
                }
            }
        }
        return ret;
    }


    public void computeSizes(final h0_2 response) {
        final h0_2 priorResponse = response.t;
        // With no prior response, requestBytes and responseBytes keep whatever values they already
        // had.
        if (priorResponse != null) {
            long priorResponseBytes = 0;
            long priorRequestBytes = 0;
            try {
                final d0_2 priorRequest = priorResponse.m;
                priorResponseBytes = priorResponse.n.c.length();
                priorRequestBytes =
                        priorRequest.c.length() +
                                priorRequest.b.i().getFile().length() +
                                priorResponseBytes +
                                4 +
                                sumHeaderBytes(priorRequest.d.i()) +
                                2;
                priorResponseBytes =
                        priorResponseBytes +
                        String.valueOf(priorResponse.p).length() +
                        priorResponse.o.length() +
                        4 +
                        sumHeaderBytes(priorResponse.r.i()) +
                                2;

            } catch (Exception e) {
                if (DebugFlags.enabled) {
                   UrlEncoder.logWarning("caa-aOkRequestStateParms", e.getMessage(),e);
                }
                // -1 in both totals marks that the sizes could not be computed.
                priorRequestBytes = -1;
                priorResponseBytes = -1;
            }
            requestBytes = priorRequestBytes;
            responseBytes = priorResponseBytes;
        }
    }

}
