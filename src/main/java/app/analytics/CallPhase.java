package app.analytics;

/**
 * HttpTracer sends PRE_EXEC, then POST_EXEC_OK on success or POST_EXEC_ERR on failure, then always
 * POST_EXEC_FINALIZE.
 */
public enum CallPhase {

    /** before call (ie pre-condition) */
    PRE_EXEC,

    /** after call returned normally (ie succeeded) */
    POST_EXEC_OK,

    /** after call threw (ie failed) */
    POST_EXEC_ERR,

    /** after call has finished, sent whether or not it succeeded */
    POST_EXEC_FINALIZE,

}
