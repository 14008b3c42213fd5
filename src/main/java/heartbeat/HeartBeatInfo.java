package heartbeat;

/**
 * Reports whether a tagged heartbeat and a global heartbeat were recorded on this call.
 */
public interface HeartBeatInfo {

    /**
     * Records a heartbeat for the given tag if needed and returns a code telling which
     * heartbeats were recorded: 4 for tag and global, 3 for global only, 2 for tag only,
     * 1 for none.
     *
     * @param heartBeatTag the tag to record a heartbeat for.
     */
    int getHeartBeatCode(String heartBeatTag);


}
