package app.orders

/** The open order's detail state, under the name the order detail sheet uses: [DetailUi]. */
typealias OrderSheetState = DetailUi
