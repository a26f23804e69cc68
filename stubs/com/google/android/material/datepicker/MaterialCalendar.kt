// Stand-in for Material Components' MaterialCalendar (only its class name is read). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package com.google.android.material.datepicker

class MaterialCalendar
