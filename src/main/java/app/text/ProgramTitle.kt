package app.text

import app.guide.Programme

/** The title the guide header shows for a programme. */
fun programTitle(programme: Programme): String = programme.title
