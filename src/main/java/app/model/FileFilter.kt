package app.model

// The list an action comes from (PDF tab 0, All tab 1; the jobs switch on these two), or NONE.
enum class FileFilter { PDF, ALL, NONE, WORD, EXCEL, PPT;

    companion object {
        // ALL and PPT under the names part of the code uses
        @JvmField val HOME = ALL
        @JvmField val POWERPOINT = PPT
    }
}
