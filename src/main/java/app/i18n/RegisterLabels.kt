/*
 * Holds all user-facing text for the Register screen as one immutable value per language, with
 * preset English, Russian and Georgian instances in the companion object. Each property is a plain
 * string with no formatting placeholders, so callers use it as is. Callers pick one preset
 * instance and read its properties by name. Because it is a data class, a variant can be made with
 * copy() by overriding only the strings that differ, and two instances with equal text compare
 * equal.
 */
package app.i18n

/** Microcopy for the Register screen (email code + Google sign-up + QR). */
data class RegisterLabels(
    val createAccount: String,
    val createAccountCta: String,
    val alreadyHaveAccount: String,
    val confirmPassword: String,
    val passwordTooShort: String,
    val passwordMismatch: String,
    val agreeToTerms: String,
    val mustAgreeToTerms: String,
    val signUp: String,
    val signUpFailed: String,
    val verifyEmailTitle: String,
    val verifyEmailHint: String,
    val verificationCode: String,
    val verify: String,
    val signUpWithGoogle: String,
    val googleSignInFailed: String,
    val googleSignInCancelled: String,
    val googleNoAccount: String,
    val registerWithQr: String,
    val errorCodeAlreadyUsed: String,
    val errorInvalidCode: String,
    val orDivider: String,
) {
    /**
     * Presets are read as RegisterLabels.english and so on, and are built once, when the companion
     * object is first initialized. No constructor parameter has a default, so each preset must
     * give all 22 strings. Adding a property therefore fails to compile until every preset
     * supplies it, which keeps the languages from drifting apart.
     */
    companion object {
        /**
         * Named arguments make the argument order irrelevant; only the names must match. The 8 in
         * passwordTooShort is literal text, not tied to any check in this class. If the minimum
         * length changes, this string and its counterparts in the other presets must be edited by
         * hand.
         */
        val english = RegisterLabels(
            createAccount = "Create account",
            createAccountCta = "Don't have an account? Sign up",
            alreadyHaveAccount = "Already have an account? Sign in",
            confirmPassword = "Confirm password",
            passwordTooShort = "Password must be at least 8 characters",
            passwordMismatch = "Passwords do not match",
            agreeToTerms = "I agree to the Terms of Service and Privacy Policy",
            mustAgreeToTerms = "You must agree to the Terms of Service and Privacy Policy",
            signUp = "Sign up",
            signUpFailed = "Sign-up failed",
            verifyEmailTitle = "Verify your email",
            verifyEmailHint = "Enter the code we sent to your email",
            verificationCode = "Verification code",
            verify = "Verify",
            signUpWithGoogle = "Sign up with Google",
            googleSignInFailed = "Google sign-in failed",
            googleSignInCancelled = "Google sign-in cancelled",
            googleNoAccount = "No Google account available on this device",
            registerWithQr = "Register with a QR code",
            errorCodeAlreadyUsed = "This code is already linked to another account",
            errorInvalidCode = "Invalid code",
            orDivider = "or",
        )
        /**
         * Same keys as the English preset. passwordTooShort again hard-codes 8, so a change to the
         * minimum length must be made here too.
         */
        val russian = RegisterLabels(
            createAccount = "Создать аккаунт",
            createAccountCta = "Нет аккаунта? Зарегистрируйтесь",
            alreadyHaveAccount = "Уже есть аккаунт? Войти",
            confirmPassword = "Повторите пароль",
            passwordTooShort = "Пароль не короче 8 символов",
            passwordMismatch = "Пароли не совпадают",
            agreeToTerms = "Я принимаю Условия и Политику конфиденциальности",
            mustAgreeToTerms = "Нужно принять Условия и Политику конфиденциальности",
            signUp = "Зарегистрироваться",
            signUpFailed = "Не удалось зарегистрироваться",
            verifyEmailTitle = "Подтвердите почту",
            verifyEmailHint = "Введите код из письма",
            verificationCode = "Код подтверждения",
            verify = "Подтвердить",
            signUpWithGoogle = "Регистрация через Google",
            googleSignInFailed = "Не удалось войти через Google",
            googleSignInCancelled = "Вход через Google отменён",
            googleNoAccount = "На устройстве нет аккаунта Google",
            registerWithQr = "Регистрация по QR-коду",
            errorCodeAlreadyUsed = "Этот код уже привязан к другому аккаунту",
            errorInvalidCode = "Неверный код",
            orDivider = "или",
        )
        /**
         * Same keys as the other presets. The Google brand name stays in Latin script inside the
         * Georgian strings. passwordTooShort hard-codes 8 like the other two.
         */
        val georgian = RegisterLabels(
            createAccount = "ანგარიშის შექმნა",
            createAccountCta = "არ გაქვთ ანგარიში? დარეგისტრირდით",
            alreadyHaveAccount = "უკვე გაქვთ ანგარიში? შესვლა",
            confirmPassword = "გაიმეორეთ პაროლი",
            passwordTooShort = "პაროლი მინიმუმ 8 სიმბოლო",
            passwordMismatch = "პაროლები არ ემთხვევა",
            agreeToTerms = "ვეთანხმები წესებსა და კონფიდენციალურობის პოლიტიკას",
            mustAgreeToTerms = "უნდა დაეთანხმოთ წესებსა და კონფიდენციალურობის პოლიტიკას",
            signUp = "რეგისტრაცია",
            signUpFailed = "რეგისტრაცია ვერ მოხერხდა",
            verifyEmailTitle = "დაადასტურეთ ელფოსტა",
            verifyEmailHint = "შეიყვანეთ ელფოსტაზე გამოგზავნილი კოდი",
            verificationCode = "დადასტურების კოდი",
            verify = "დადასტურება",
            signUpWithGoogle = "Google-ით რეგისტრაცია",
            googleSignInFailed = "Google-ით შესვლა ვერ მოხერხდა",
            googleSignInCancelled = "Google-ით შესვლა გაუქმდა",
            googleNoAccount = "მოწყობილობაზე Google ანგარიში არ არის",
            registerWithQr = "QR-კოდით რეგისტრაცია",
            errorCodeAlreadyUsed = "ეს კოდი უკვე სხვა ანგარიშზეა მიბმული",
            errorInvalidCode = "არასწორი კოდი",
            orDivider = "ან",
        )
    }
}
