// Stand-in for the minified M2.y_2: a full lifecycle observer (DefaultLifecycleObserver-like).
package M2

import app.analytics.screen.s5_2

interface y_2 : s5_2
