package my.com.selvato.selvato.utils

/**
 * Status values of the server's replies.
 */
object ResponseCode {

    /**
     * The server's success status, the same "1" that strReturn carries on success.
     */
    const val SUCCESS_CODE = "1"
}
