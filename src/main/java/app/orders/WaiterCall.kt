package app.orders
