package app.orders

/** Display options of the order detail header; the header reads none of them yet. */
class HeaderOptions
