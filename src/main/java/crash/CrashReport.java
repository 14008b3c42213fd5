/*
 * Serializes a crash report, built on Report's fields, into a URL query string of key=value pairs
 * in a fixed order, ending with the timeWithNTPOffset value.
 */
package crash;

import n8.NetworkInfo2;
import t8.UrlEncoder;

public class CrashReport extends Report {

    public static class Defaults {
    }


    /**
     * Passes the stack to Report twice, with code 11 and Navigation.CRASH fixed for every crash
     * report.
     */
    public CrashReport(String stack, String name, String message, long stack_time_ms, NetworkInfo2 network_info, int time, String user_id){
        super(stack, 11, Navigation.CRASH, stack, name, message, stack_time_ms, network_info, time, user_id);
    }

    @Override
    public StringBuilder buildQuery(){
        StringBuilder sb = new StringBuilder();
        sb.append("et=").append(super.action.code);
        // Only the navigation, stack, name and message values pass through UrlEncoder; the page
        // view GUID and timestamps are appended raw.
        sb.append("&na=").append(UrlEncoder.encode(super.navigation));
        // This is the id of the thread calling buildQuery, which is not necessarily the thread
        // that crashed.
        sb.append("&it=").append(Thread.currentThread().getId());
        sb.append("&pa=").append(super.pageviewGUID);
        sb.append("&s0=").append(UrlEncoder.encode(super.stack));
        sb.append("&t0=").append(super.stackTimeStamp);
        appendParam(sb, "&rs=", UrlEncoder.encode(super.stackName));
        appendParam(sb, "&st=", UrlEncoder.encode(super.stackMessage));
        // Returned as a StringBuilder, so callers can append further parameters.
        return sb
                .append("&tt=").append(super.timeWithNTPOffset);
    }

}
