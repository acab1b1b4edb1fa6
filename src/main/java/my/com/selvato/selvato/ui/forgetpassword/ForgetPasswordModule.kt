/*
 * Declares an empty class with no members or annotations.
 */
package my.com.selvato.selvato.ui.forgetpassword

class ForgetPasswordModule
