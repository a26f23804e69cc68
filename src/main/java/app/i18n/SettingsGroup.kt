package app.i18n

/**
 * Strings of the location settings editor for one language: the tab titles, then the labels,
 * section titles and hints of the General, Marketing, Web, Hours and Integrations tabs. It is the
 * [ButtonStrings.locationEditor] group; [UiStrings] builds one instance per language and fills the
 * fields by position.
 */
data class SettingsGroup(
    // Editor tab titles
    val details: String, // "General"
    val contact: String, // "Contacts"
    val services: String, // "Ordering"
    val media: String, // "Web"
    val hours: String,
    val socialLinks: String, // "Marketing"
    val integrationsTitle: String, // "Integrations", also heads the integrations section
    // General: name, region and map position
    val nameTranslationsLabel: String, // "Display name"
    val locationSectionTitle: String, // "Regional"
    val latitudeLabel: String,
    val longitudeLabel: String,
    // Marketing: social links and tracking codes
    val socialLinksLabel: String, // "Social & platforms"
    val addSocialLinkLabel: String, // "Add link"
    val analyticsPixelsLabel: String, // "Analytics & pixels"
    val addCodeLabel: String,
    // Web: domain, page and client menu
    val domainNameLabel: String,
    val domainNameHint: String, // public web-menu address
    val pageTitleLabel: String,
    val clientMenuTitle: String,
    val cookieConsentBannerLabel: String,
    val menuCardLayoutLabel: String,
    // Web appearance
    val appearanceTitle: String, // "Web appearance"
    val accentColorLabel: String,
    val pageBackgroundLabel: String,
    val fontLabel: String,
    val buttonShapeLabel: String, // "Corner style"
    val sharpLabel: String,
    val roundedLabel: String,
    val pillLabel: String,
    val welcomeTextLabel: String,
    // Web images
    val imagesTitle: String,
    val heroImageLabel: String,
    val logoImageLabel: String, // "Logo"
    val backgroundImageLabel: String,
    val backgroundModeLabel: String,
    val coverLabel: String,
    val repeatLabel: String, // "Tile"
    // Hours: schedule exceptions
    val specialDaysTitle: String, // "Schedule exceptions"
    val specialDaysSubtitle: String, // "Holidays & one-off hours"
    val dateLabel: String,
    val closedAllDayLabel: String,
    val addExceptionLabel: String,
    // Share buttons
    val shareTargetsLabel: String, // "Share buttons on dishes"
    // Online payments and connection states
    val paymentsTitle: String, // "Online payments"
    val acceptOnlinePaymentsLabel: String,
    val connectedLabel: String,
    val notConnectedLabel: String,
    val notTestedYetLabel: String,
    val connectLabel: String,
    val disconnectLabel: String,
    val testLabel: String,
    val liveLabel: String,
    val optionalLabel: String, // "optional", lower case
    // Telegram shop
    val telegramShopTitle: String,
    val botTokenLabel: String,
    val botUsernameLabel: String,
    val enabledLabel: String,
    // Self-service kiosk
    val selfServiceKioskTitle: String,
    val requirePaymentLabel: String,
    val allowPayAtCounterLabel: String,
    val askGuestNameLabel: String,
    val showTipPromptLabel: String,
    val idleTimeoutLabel: String, // "Idle timeout (sec)"
    val exitPinLabel: String,
    // Marketplace
    val marketplaceTitle: String,
    val offerAsSupplierShopLabel: String,
    val allowEmbeddingLabel: String,
    // More integrations, opened in the web admin
    val adminLinksTitle: String, // "More integrations"
    val adminLinksSubtitle: String, // "Opens in the web admin (sign-in & visual editors)"
    val googleBusinessProfileLabel: String,
    val adMonitorLabel: String, // "Ad monitor / signage"
    // Location editor: contacts, display, reviews, payments and features
    val addContactLabel: String,
    val availableLabel: String,
    val cardLabel: String,
    val cashLabel: String,
    val comingSoonLabel: String,
    val displayTitle: String,
    val extraContactsLabel: String,
    val featuresTitle: String,
    val footerLabel: String,
    val instructionsLabel: String,
    val integrationsEnabledLabel: String,
    val listedLabel: String,
    val minimumAmountLabel: String,
    val payAtTableLabel: String,
    val payOnPickupLabel: String,
    val pinnedLabel: String,
    val primaryColorLabel: String,
    val reviewsHeadingLabel: String,
    val reviewsMessageLabel: String,
    val reviewsTitle: String,
    val showLanguageSwitchLabel: String,
    val themeLabel: String,
    val welcomeTextHint: String,
    val welcomeTranslationsLabel: String,
    // Location editor: address, notice, services and actions
    val accessibleLabel: String,
    val addTranslation: String,
    val cityLabel: String,
    val createLabel: String,
    val credentialsLabel: String,
    val defaultLanguageLabel: String,
    val minOrderLabel: String,
    val noticeDismissibleLabel: String,
    val noticeTextLabel: String,
    val noticeTitle: String,
    val openAdminLabel: String,
    val parkingLabel: String,
    val postalCodeLabel: String,
    val prepaidLabel: String,
    val reservationsContactLabel: String,
    val reservationsLabel: String,
    val shareLinkLabel: String,
    val showLogoLabel: String,
    val showSearchLabel: String,
    val showWorkingHoursLabel: String,
    val tableCountLabel: String,
    val wifiLabel: String,
)
